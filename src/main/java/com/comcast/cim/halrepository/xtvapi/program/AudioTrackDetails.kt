/*
 * Details of an audio track, here only its language.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface AudioTrackDetails {
    val language: String?
}
