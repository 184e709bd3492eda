/*
 * Event holding the recording group whose deletion failed and the exception raised.
 */
package com.dalnenex.common.event

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup

class DeleteRecordingGroupFailedEvent(
        val recording: RecordingGroup,
        val exception: Exception)
