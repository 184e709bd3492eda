/*
 * Exposes a title through a getter function that may return null.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface TitleLockable {
    fun getTitle(): String?
}
