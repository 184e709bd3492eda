/*
 * Drives the expanded cast controller screen from one stream of cast feature states and feeds the
 * user's actions back into the feature. onAttach injects the factories, and onViewCreated builds
 * the toolbar, transport, loading and text views, subscribes them to the states on the main
 * thread, and routes toolbar, transport and play/pause events into the feature as wishes. News
 * from the feature goes to a listener built on this fragment, whose goToEntity opens the browse
 * screen. Every subscription lives in one CompositeDisposable that onDestroyView clears.
 */
package com.dalnenex.cloudtvr.view.player.cast.expandedcontroller

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import ca.shaw.freerangetv.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.view.BrowseActivity
import com.dalnenex.common.chromecast.CastFeature
import com.dalnenex.common.chromecast.CastToolbarNewsListener
import com.dalnenex.common.chromecast.model.PlayerState
import com.dalnenex.common.image.ArtImageLoaderFactory
import com.dalnenex.common.utils.DateTimeUtils
import com.dalnenex.common.view.AuthenticatingFragment
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiComponent
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiComponent_AssistedFactory
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiEvent
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiEventTransformer
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiModelTransformer
import com.dalnenex.common.view.components.loadingdots.CastReceiverStateToEvent
import com.dalnenex.common.view.components.loadingdots.LoadingDotsUiComponent
import com.dalnenex.common.view.components.loadingdots.LoadingUiModelTransformer
import com.dalnenex.common.view.components.videotransportcontrols.VideoTransportControlsUiComponent
import com.dalnenex.common.view.components.videotransportcontrols.VideoTransportControlsUiEventTransformer
import com.dalnenex.common.view.components.videotransportcontrols.VideoTransportControlsUiModelTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The full-screen controller of a program playing on a cast device: its toolbar, title, network
 * logo, position and play/pause, all drawn from the cast feature's state; what the user does goes
 * back to the feature as wishes.
 */
class ExpandedControllerFragment : AuthenticatingFragment(), ExpandedControllerViewActions {

    /**
     * These are set by the application component in onAttach; reading them earlier throws because
     * they are lateinit.
     */
    lateinit var viewModelFactory: ExpandedControllerViewModelFactory
    lateinit var artImageLoaderFactory: ArtImageLoaderFactory
    lateinit var toolbarComponentFactory: CastControllerToolbarUiComponent_AssistedFactory
    lateinit var dateTimeUtils: DateTimeUtils

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.expanded_controller, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and survives configuration changes, so a
        // recreated view reuses the same cast feature and the factory runs only when no view model
        // exists yet.
        val castFeature = ViewModelProviders.of(this, viewModelFactory)
                .get(ExpandedControllerViewModel::class.java).castFeature

        val toolbar: CastControllerToolbarUiComponent =
                toolbarComponentFactory.create(view.findViewById(R.id.expanded_controller_toolbar_container), true)
        val transportControls = VideoTransportControlsUiComponent(view as ViewGroup, false)
        val loadingDots = LoadingDotsUiComponent(view.findViewById(R.id.expanded_controller_loading_container))
        val title: TextView = view.findViewById(R.id.title)
        val subtitle: TextView = view.findViewById(R.id.expanded_controller_subtitle)
        val networkLogo: ImageView = view.findViewById(R.id.expanded_controller_network_logo)
        val playPause: ImageButton = view.findViewById(R.id.play_pause)
        val artImageLoader = artImageLoaderFactory.create(requireActivity())
        // The loader and the transformer are made once per view and reused for every state.
        val loadingTransformer = LoadingUiModelTransformer(CastReceiverStateToEvent)

        // States are moved to the main thread because the subscriber writes straight into views.
        val states = Observable.wrap(castFeature).observeOn(AndroidSchedulers.mainThread())
        disposables.add(states.subscribe { state ->
            toolbar.accept(CastControllerToolbarUiModelTransformer(state))
            // A null model leaves the transport controls on their previous model instead of
            // clearing them.
            VideoTransportControlsUiModelTransformer(state)?.let { transportControls.accept(it) }
            loadingDots.accept(loadingTransformer(state))
            title.text = state.mediaInfo?.title
            subtitle.text = state.mediaInfo?.subtitle
            artImageLoader.loadUrlIntoImageView(state.mediaInfo?.networkLogoUrl, networkLogo)
            // With no media info, or no canPause, the button is disabled; its icon still follows
            // the player state.
            playPause.isEnabled = state.mediaInfo?.canPause ?: false
            playPause.setImageResource(
                    if (state.session.playerState == PlayerState.PLAYING) R.drawable.ic_pause else R.drawable.ic_play)
        })
        // Dismiss closes the whole activity rather than reaching the feature; any other event
        // becomes a wish, and one that maps to null is dropped.
        disposables.add(Observable.wrap(toolbar).subscribe { event ->
            if (event == CastControllerToolbarUiEvent.Dismiss) {
                requireActivity().finish()
            } else {
                CastControllerToolbarUiEventTransformer(event)?.let { castFeature.accept(it) }
            }
        })
        disposables.add(Observable.wrap(transportControls)
                .subscribe { event -> castFeature.accept(VideoTransportControlsUiEventTransformer(event)) })
        disposables.add(Observable.wrap(castFeature.news).subscribe(CastToolbarNewsListener(this)))
        playPause.setOnClickListener { castFeature.accept(CastFeature.Wish.TogglePlayback) }
    }

    /**
     * Clearing disposes every subscription yet keeps the composite usable, so the next
     * onViewCreated can add to it; without it the old subscriptions would keep writing to
     * destroyed views.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * The browse screen opens the program's entity from its link.
     */
    override fun goToEntity(entityLink: String) {
        startActivity(Intent(requireContext(), BrowseActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse(entityLink)))
        // The activity is finished after the browse screen starts, so pressing back does not
        // return to this controller.
        requireActivity().finish()
    }
}
