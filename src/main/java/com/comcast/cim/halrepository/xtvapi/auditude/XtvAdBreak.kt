/*
 * One ad break, given by its start and end.
 */
package com.comcast.cim.halrepository.xtvapi.auditude

interface XtvAdBreak {
    val start: Long
    val end: Long
}
