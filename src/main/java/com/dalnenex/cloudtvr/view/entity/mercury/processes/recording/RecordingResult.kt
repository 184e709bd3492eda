package com.dalnenex.cloudtvr.view.entity.mercury.processes.recording

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording
import com.dalnenex.common.app.MviResult

/**
 * Which recording dialog the movie screen shows, or that it closes.
 */
sealed class RecordingResult : MviResult {
    data class ModifyOptions(val recording: Recording?) : RecordingResult()
    data class DeleteOptions(val recording: Recording?) : RecordingResult()
    object Dismiss : RecordingResult()
}
