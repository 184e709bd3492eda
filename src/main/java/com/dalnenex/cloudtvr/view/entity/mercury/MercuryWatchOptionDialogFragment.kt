/*
 * Lists the given programs that can play now, best option first, and posts the chosen one's self
 * link on the message bus. watchOptions must be set before the dialog is created. It is not saved,
 * so a recreated dialog lists nothing. Cancelling, by button or by back press, posts a
 * WatchOptionIntent(false).
 */
package com.dalnenex.cloudtvr.view.entity.mercury

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.downloads.DownloadManager
import com.dalnenex.cloudtvr.inhome.RestrictionsManager
import com.dalnenex.cloudtvr.view.entity.mercury.event.UiEvent
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * The ways to watch the entity, the best one first and each named by where it comes from; those
 * that can't play now are left out. The choice goes on the message bus as a
 * [UiEvent.WatchOptionSelected]; backing out closes the watch options.
 */
class MercuryWatchOptionDialogFragment : DialogFragment() {

    @Inject
    lateinit var restrictionsManager: RestrictionsManager
    @Inject
    lateinit var downloadManager: DownloadManager
    @Inject
    lateinit var bestWatchOptionManager: BestWatchOptionManager
    @Inject
    lateinit var messageBus: Bus

    /**
     * Set by the caller before the dialog is shown, and read only in onCreateDialog and its click
     * handler.
     */
    var watchOptions: List<PlayableProgram> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The best option is chosen from all programs, before unplayable ones are filtered out. If
        // the best one cannot play, no choice moves to the front.
        val best = bestWatchOptionManager.getBestWatchOption(watchOptions)
        val choices = watchOptions.filter { bestWatchOptionManager.isPlayable(it) }
                .sortedBy { if (it == best) 0 else 1 }
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.entity_watch_options_title)
                .setItems(choices.map { label(it) }.toTypedArray()) { _, which ->
                    choices[which].selfLink?.let { messageBus.post(UiEvent.WatchOptionSelected(it)) }
                }
                .setNegativeButton(R.string.cancel) { _, _ -> closeWatchOptions() }
                .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        closeWatchOptions()
    }

    /**
     * Both the Cancel button and onCancel post this same intent.
     */
    private fun closeWatchOptions() {
        messageBus.post(MercuryMovieIntent.WatchOptionIntent(false))
    }

    private fun label(program: PlayableProgram): String {
        // Names the source by program type: the provider for on demand, the channel call sign for
        // linear, fixed labels for recordings and TveProgram, and the title, or an empty string,
        // for any other type. Each falls back to a fixed label when its value is null.
        val source = when (program) {
            is VodProgram -> program.providerName ?: getString(R.string.asset_option_on_demand)
            is Recording -> getString(R.string.recording)
            is LinearProgram -> program.channel?.callSign ?: getString(R.string.on_now)
            is TveProgram -> getString(R.string.tve_sourcetype_label)
            else -> program.title ?: ""
        }
        // A program counts as downloaded only if it is downloadable and the download manager has a
        // file for it; then the source is wrapped in the downloaded label.
        val downloaded = program is DownloadableProgram && downloadManager.findFileForProgram(program) != null
        return if (downloaded) getString(R.string.entity_watch_option_downloaded, source) else source
    }

    companion object {
        @JvmField
        val TAG: String = MercuryWatchOptionDialogFragment::class.java.name
    }
}
