/*
 * Shows the loaded entity's poster, title and release year in a small fragment. The application
 * component injects the factories in onAttach, and onCreate gets the view model for the id that
 * newInstance stored. onViewCreated subscribes to the details feature until onDestroyView disposes
 * the subscription. The view model outlives the view, so a recreated view subscribes again to the
 * same feature.
 */
package com.dalnenex.cloudtvr.view.entity

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.common.image.ArtImageLoader
import com.dalnenex.common.image.ArtImageLoaderFactory
import com.dalnenex.common.view.ArtView
import com.dalnenex.common.view.AuthenticatingFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A short header of the entity that is playing: its poster, title and release year.
 */
class MercuryEntityWatchNowFragment : AuthenticatingFragment() {

    @Inject
    lateinit var viewModelFactory: MercuryEntityWatchNowViewModelFactory
    @Inject
    lateinit var artImageLoaderFactory: ArtImageLoaderFactory

    private lateinit var artImageLoader: ArtImageLoader
    private lateinit var viewModel: MercuryEntityWatchNowViewModel
    private var details: Disposable? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.application as XtvApplication).applicationComponent.inject(this)
        artImageLoader = artImageLoaderFactory.create(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! throw if the fragment was created without newInstance, since the id is then
        // missing from the arguments.
        viewModel = ViewModelProviders.of(this, viewModelFactory.forEntity(arguments!!.getString(ARG_ENTITY_ID)!!))
                .get(MercuryEntityWatchNowViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.mercury_entity_watch_now, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val posterArt = view.findViewById<ArtView>(R.id.entity_poster_art)
        val title = view.findViewById<TextView>(R.id.entity_title)
        val subtitle = view.findViewById<TextView>(R.id.entity_subtitle)
        // A state whose bundle, resource or creative work is null changes nothing, so the last
        // values shown stay on screen.
        details = Observable.wrap(viewModel.details).subscribe { state ->
            state.entityBundle?.entityResource?.creativeWork?.let { creativeWork ->
                title.text = creativeWork.getEntityTitle()
                subtitle.text = creativeWork.releaseYear
                // The requested art size is the poster view's layout width and height, not its
                // measured size.
                artImageLoader.loadArtFromCreativeWork(creativeWork, posterArt.layoutParams.width, posterArt.layoutParams.height, posterArt)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed with the view so that no update reaches views that are gone. The subscription
        // is made again in the next onViewCreated.
        details?.dispose()
    }

    companion object {
        private const val ARG_ENTITY_ID = "entityId"

        @JvmStatic
        fun newInstance(entityId: String) = MercuryEntityWatchNowFragment().apply {
            arguments = Bundle().apply { putString(ARG_ENTITY_ID, entityId) }
        }
    }
}
