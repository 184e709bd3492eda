package com.dalnenex.cloudtvr.view.entity.mercury.processes.recording

import com.dalnenex.cloudtvr.recording.RecordingManager
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieIntent.RecordingIntent
import io.reactivex.ObservableTransformer

/**
 * Opens and closes the modify and delete recording dialogs for the recording intents.
 */
class RecordingProcessor(private val recordingManager: RecordingManager) {

    val processor = ObservableTransformer<RecordingIntent, RecordingResult> { intents ->
        intents.filter { it !is RecordingIntent.Delete.Confirm }.map { intent ->
            when (intent) {
                is RecordingIntent.Modify.Request -> RecordingResult.ModifyOptions(intent.recording)
                is RecordingIntent.Delete.Request -> RecordingResult.DeleteOptions(intent.recording)
                else -> RecordingResult.Dismiss
            }
        }
    }
}
