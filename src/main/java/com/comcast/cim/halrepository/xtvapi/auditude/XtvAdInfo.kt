/*
 * Ad information given as a list of ad breaks.
 */
package com.comcast.cim.halrepository.xtvapi.auditude

interface XtvAdInfo {
    val adBreaks: List<XtvAdBreak>
}
