/*
 * Observes cast feature states on the main thread and, for each, recomputes visibility, title and
 * the play/pause button; setShown remembers the last visibility so the view and the host listener
 * change only on a real transition. Button taps become wishes on the cast feature, and a tap on
 * the bar is handed to the activity if it is a FlowController. onDestroyView drops the
 * subscription and forgets the remembered visibility.
 */
package com.dalnenex.cloudtvr.view.player.cast.minicontroller

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import ca.shaw.freerangetv.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.common.chromecast.CastFeature
import com.dalnenex.common.chromecast.model.PlayerState
import com.dalnenex.common.view.FlowController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The bar shown under a screen while a program plays on a cast device: its title, play/pause and
 * a button that ends the cast session. Tapping it opens the expanded controller. It shows itself
 * only while a session is connected with media loaded, and tells a hosting
 * MiniControllerEventListener when it appears or goes.
 */
class MiniControllerFragment : Fragment() {

    lateinit var viewModelFactory: MiniControllerViewModelFactory

    private val disposables = CompositeDisposable()
    /**
     * Null means no visibility has been applied yet, so the first state always sets visibility and
     * notifies the host, even when it hides the bar.
     */
    private var shown: Boolean? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mini_controller, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val castFeature = ViewModelProviders.of(this, viewModelFactory)
                .get(MiniControllerViewModel::class.java).castFeature
        val title: TextView = view.findViewById(R.id.title)
        val playPause: ImageButton = view.findViewById(R.id.play_pause)

        disposables.add(Observable.wrap(castFeature).observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
            val mediaInfo = state.mediaInfo
            // A connected session without media info, or media info without a connection, keeps
            // the bar hidden.
            setShown(view, state.session.isConnected && mediaInfo != null)
            title.text = mediaInfo?.title
            playPause.isEnabled = mediaInfo?.canPause ?: false
            playPause.setImageResource(
                    if (state.session.playerState == PlayerState.PLAYING) R.drawable.ic_pause else R.drawable.ic_play)
        })
        playPause.setOnClickListener { castFeature.accept(CastFeature.Wish.TogglePlayback) }
        view.findViewById<View>(R.id.close_cast).setOnClickListener { castFeature.accept(CastFeature.Wish.CloseSession) }
        // If the activity is not a FlowController the tap does nothing.
        view.setOnClickListener { (activity as? FlowController)?.showExpandedController() }
    }

    private fun setShown(view: View, show: Boolean) {
        // Repeated states with the same visibility stop here, so the host hears of each change
        // only once.
        if (shown == show) {
            return
        }
        shown = show
        view.visibility = if (show) View.VISIBLE else View.GONE
        (activity as? MiniControllerEventListener)?.let {
            if (show) it.onMiniControllerShown() else it.onMiniControllerHidden()
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        // Forgetting the visibility makes a recreated view apply it and notify the host again on
        // its first state.
        shown = null
        super.onDestroyView()
    }
}
