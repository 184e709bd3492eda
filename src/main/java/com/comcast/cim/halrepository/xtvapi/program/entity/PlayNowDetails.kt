/*
 * Pairs an inHome play-now detail with an ooh one, both nullable.
 */
package com.comcast.cim.halrepository.xtvapi.program.entity

interface PlayNowDetails {
    val selfLink: String?
    val inHomePlayNowDetail: PlayNowDetail?
    val oohPlayNowDetail: PlayNowDetail?
}
