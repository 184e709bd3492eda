/*
 * Event holding the recording group that was deleted successfully.
 */
package com.dalnenex.common.event

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup

class DeleteRecordingGroupSucceededEvent(val recordingGroup:RecordingGroup)
