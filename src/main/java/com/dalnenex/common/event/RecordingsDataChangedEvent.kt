/*
 * Event for a change in recordings data, with a recording that defaults to null.
 */
package com.dalnenex.common.event

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording

class RecordingsDataChangedEvent(
        val recording: Recording? = null)
