package com.dalnenex.common.event

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording

/**
 * Posted on each attempt to delete the recording, before the request is sent.
 */
class DeleteRecordingRequestedEvent(val recording: Recording)
