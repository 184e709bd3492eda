/*
 * Maps each recording intent to a recording result with flatMap, so intents are handled
 * independently and none cancels another. Modify and delete requests become dialog results, a
 * confirmed delete runs the manager's deletion and emits no result, and any other intent closes
 * the dialog.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.recording

import com.dalnenex.cloudtvr.recording.RecordingManager
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieIntent.RecordingIntent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Opens and closes the modify and delete recording dialogs for the recording intents; a confirmed
 * delete goes to the recording manager.
 */
class RecordingProcessor(private val recordingManager: RecordingManager) {

    val processor = ObservableTransformer<RecordingIntent, RecordingResult> { intents ->
        intents.flatMap<RecordingResult> { intent ->
            when (intent) {
                is RecordingIntent.Modify.Request -> Observable.just<RecordingResult>(RecordingResult.ModifyOptions(intent.recording))
                is RecordingIntent.Delete.Request -> Observable.just<RecordingResult>(RecordingResult.DeleteOptions(intent.recording))
                is RecordingIntent.Delete.Confirm -> recordingManager.deleteRecording(intent.recording)
                        .onErrorComplete().toObservable<RecordingResult>()
                else -> Observable.just<RecordingResult>(RecordingResult.Dismiss)
            }
        }
    }
}
