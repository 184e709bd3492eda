package com.dalnenex.cloudtvr.view.entity.mercury

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.comcast.cim.android.util.system.AndroidDevice
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager
import com.dalnenex.cloudtvr.container.ResourceProvider
import com.dalnenex.cloudtvr.view.entity.EntityHeaderViews
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewDataMapper
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper
import com.dalnenex.cloudtvr.view.entity.mercury.related.RelatedEntitiesFragment
import com.dalnenex.common.image.ArtImageLoader
import com.dalnenex.common.image.ArtImageLoaderFactory
import com.dalnenex.common.view.AuthenticatingFragment
import com.dalnenex.common.view.ErrorFormatter
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The movie screen: poster, title, subtitle, badges and description of the movie, a favorite
 * toggle when it is favoritable, and related entities below. A failed load shows its formatted
 * error in place of the movie.
 */
class MercuryMovieFragment : AuthenticatingFragment() {

    @Inject
    lateinit var artImageLoaderFactory: ArtImageLoaderFactory
    @Inject
    lateinit var androidDevice: AndroidDevice
    @Inject
    lateinit var mercuryEntityViewModelFactory: MercuryEntityViewModelFactory
    @Inject
    lateinit var errorFormatter: ErrorFormatter
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var analyticsManager: XtvAnalyticsManager
    @Inject
    lateinit var purchaseConsentMapper: PurchaseConsentViewDataMapper
    @Inject
    lateinit var simpleUpsellMapper: SimpleUpsellSubscribeViewDataMapper

    private lateinit var artImageLoader: ArtImageLoader
    private lateinit var viewModel: MercuryMovieViewModel
    private lateinit var creativeWorkLink: String
    private var states: Disposable? = null
    private var lastState: MercuryMovieViewState? = null

    private lateinit var header: EntityHeaderViews

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.application as XtvApplication).applicationComponent.inject(this)
        artImageLoader = artImageLoaderFactory.create(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        creativeWorkLink = arguments!!.getString(ARG_CREATIVE_WORK_LINK)!!
        viewModel = ViewModelProviders.of(this, mercuryEntityViewModelFactory).get(MercuryMovieViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.mercury_entity, container, false)
        header = EntityHeaderViews(view)
        header.favoriteButton.setOnClickListener {
            viewModel.accept(if (lastState?.isFavorite == true) MercuryMovieIntent.RemoveFavoriteIntent(creativeWorkLink)
            else MercuryMovieIntent.AddFavoriteIntent(creativeWorkLink))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        states = viewModel.states.subscribe { render(it) }
        if (lastState?.let { it.uiModel != null || it.isLoading } != true) {
            viewModel.accept(MercuryMovieIntent.LoadIntent(creativeWorkLink))
        }
        if (childFragmentManager.findFragmentById(R.id.mercury_entity_related) == null) {
            childFragmentManager.beginTransaction().add(R.id.mercury_entity_related, RelatedEntitiesFragment()).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        states?.dispose()
    }

    private fun render(state: MercuryMovieViewState) {
        val uiModel = state.uiModel
        header.loadingDots.visibility = if (uiModel == null && state.isLoading) View.VISIBLE else View.GONE
        header.content.visibility = if (uiModel != null || state.error != null) View.VISIBLE else View.GONE
        lastState = state
        if (uiModel == null) {
            state.error?.let { renderError(it) }
            return
        }
        header.render(uiModel, artImageLoader)
        header.favoriteButton.isEnabled = !state.isFavoriteUpdating
        header.favoriteButton.setText(if (state.isFavorite) R.string.entity_favorite_remove else R.string.entity_favorite_add)
    }

    private fun renderError(error: Throwable) {
        val formattedError = errorFormatter.formatError(error)
        header.title.text = formattedError.title
        header.description.text = formattedError.description
        header.favoriteButton.visibility = View.GONE
    }

    companion object {
        private const val ARG_CREATIVE_WORK_LINK = "creativeWorkLink"

        @JvmField
        val TAG: String = MercuryMovieFragment::class.java.name

        @JvmStatic
        fun newInstance(creativeWorkLink: String) = MercuryMovieFragment().apply {
            arguments = Bundle().apply { putString(ARG_CREATIVE_WORK_LINK, creativeWorkLink) }
        }
    }
}
