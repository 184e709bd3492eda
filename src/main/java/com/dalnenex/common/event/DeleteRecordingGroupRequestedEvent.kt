/*
 * Event holding the recording group that a delete is requested for.
 */
package com.dalnenex.common.event

import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup

class DeleteRecordingGroupRequestedEvent(val recordingGroup:RecordingGroup)
