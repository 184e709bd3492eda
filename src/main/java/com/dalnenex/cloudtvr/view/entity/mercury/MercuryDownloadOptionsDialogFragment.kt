/*
 * Builds a list dialog from programs, leaving out any program for which downloadManager finds a
 * local file. The tapped program is reported through onChosen; the cancel button reports nothing.
 */
package com.dalnenex.cloudtvr.view.entity.mercury

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.downloads.DownloadManager
import javax.inject.Inject

/**
 * Lets the viewer choose which of the entity's downloadable programs to download; programs already
 * on this device are left out. The choice goes to the screen's view model through [onChosen].
 */
class MercuryDownloadOptionsDialogFragment : DialogFragment() {

    @Inject
    lateinit var downloadManager: DownloadManager

    /**
     * Set this before the dialog is shown; left empty, the dialog lists nothing.
     */
    var programs: List<DownloadableProgram> = emptyList()
    var onChosen: ((DownloadableProgram) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The tapped index refers to choices, not programs: with programs A, B, C and B already
        // downloaded, index 1 is C.
        val choices = programs.filter { downloadManager.findFileForProgram(it) == null }
        // A null title shows as a blank row. With no choices left, the dialog has only its title
        // and cancel button.
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.entity_download_options_title)
                .setItems(choices.map { it.title ?: "" }.toTypedArray()) { _, which -> onChosen?.invoke(choices[which]) }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()
    }

    companion object {
        @JvmField
        val TAG: String = MercuryDownloadOptionsDialogFragment::class.java.name
    }
}
