package com.comcast.cim.halrepository.xtvapi.program

/**
 * The free-to-me filter a search or watch-options request carries; key is its query value.
 */
enum class FreeToMe(val key: String) {
    ALL("false")
}
