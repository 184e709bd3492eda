/*
 * Asks before changing a recording. onCreateDialog shows the recording's title with confirm and
 * cancel buttons, and onAnswer receives Modify.Confirm or Modify.Cancel. Back or an outside tap
 * also reports Cancel. Unlike the delete dialog, Confirm carries no recording, so the receiver
 * must already know which one is meant.
 */
package com.dalnenex.cloudtvr.view.entity.mercury

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.downloads.DownloadManager
import javax.inject.Inject

/**
 * Confirms changing the entity's recording (a download of it on this device stays as it is). The
 * answer goes to the screen's view model through [onAnswer].
 */
class MercuryModifyRecordingOptionsDialog : DialogFragment() {

    @Inject
    lateinit var downloadManager: DownloadManager

    var recording: Recording? = null
    var onAnswer: ((MercuryMovieIntent.RecordingIntent.Modify) -> Unit)? = null

    /**
     * Injection runs here, before onCreateDialog, since onAttach comes first in a fragment's
     * lifecycle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Copied to a local val so the null check holds inside the button lambdas and for the
        // title.
        val recording = recording
        if (recording == null) {
            // No recording means nothing to confirm. showsDialog false keeps the fallback dialog
            // from showing, and dismiss removes the fragment.
            showsDialog = false
            dismiss()
            return super.onCreateDialog(savedInstanceState)
        }
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.entity_modify_recording_title)
                .setMessage(recording.title)
                .setPositiveButton(R.string.entity_modify_recording_confirm) { _, _ ->
                    onAnswer?.invoke(MercuryMovieIntent.RecordingIntent.Modify.Confirm)
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    onAnswer?.invoke(MercuryMovieIntent.RecordingIntent.Modify.Cancel)
                }
                .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onAnswer?.invoke(MercuryMovieIntent.RecordingIntent.Modify.Cancel)
    }

    companion object {
        @JvmField
        val TAG: String = MercuryModifyRecordingOptionsDialog::class.java.name
    }
}
