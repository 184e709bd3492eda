package com.dalnenex.common.model.program

import com.comcast.cim.halrepository.xtvapi.program.AudioTrackDetails
import com.fasterxml.jackson.annotation.JsonAutoDetect

/**
 * One audio track of a program, known by its language.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
data class AudioTrackDetailsImpl(override val language: String? = null) : AudioTrackDetails
