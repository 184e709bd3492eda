package com.dalnenex.common.event

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording

/**
 * Carries the recording whose deletion failed, together with the exception that caused it.
 */
class DeleteRecordingFailedEvent(
        val recording: Recording,
        val exception: Exception)
