/*
 * Shows one entity's header, favorite button and related row, with state kept in a view model
 * built for the entity id. onAttach injects the fields and makes the art loader, and onCreate gets
 * the view model. onCreateView builds the header views and wires the favorite button, and
 * onViewCreated binds the view model to this fragment through bindings made for that view. The
 * bindings are disposed in onDestroyView, so each view has its own binding.
 */
package com.dalnenex.cloudtvr.view.entity

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.feature.favorite.FavoriteFeature
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModel
import com.dalnenex.common.image.ArtImageLoader
import com.dalnenex.common.image.ArtImageLoaderFactory
import com.dalnenex.common.view.AuthenticatingFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The entity screen drawn from its features: poster, title, subtitle, badges and description, a
 * favourite toggle when the entity is favoritable, and what people also watched below.
 */
class MercuryEntityFragment : AuthenticatingFragment(), MercuryEntityFragmentBindings.View {

    @Inject
    lateinit var viewModelFactory: MercuryEntityViewModelFactory
    @Inject
    lateinit var bindingsFactory: MercuryEntityFragmentBindings_AssistedFactory
    @Inject
    lateinit var artImageLoaderFactory: ArtImageLoaderFactory

    private lateinit var artImageLoader: ArtImageLoader
    private lateinit var viewModel: MercuryEntityViewModel
    private var bindings: Disposable? = null

    private lateinit var header: EntityHeaderViews

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.application as XtvApplication).applicationComponent.inject(this)
        artImageLoader = artImageLoaderFactory.create(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment; the factory is used only when no instance
        // exists yet, and EntityRelatedFragment reaches the same instance through its parent. A
        // missing arguments bundle or id throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory.forEntity(arguments!!.getString(ARG_ENTITY_ID)!!))
                .get(MercuryEntityViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.mercury_entity, container, false)
        header = EntityHeaderViews(view)
        // The click only asks the view model to toggle; the label and enabled state change later
        // through renderFavorite.
        header.favoriteButton.setOnClickListener { viewModel.toggleFavorite() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings = bindingsFactory.create(viewModel, this).bind()
        // The related fragment is added only when none exists, so a recreated or restored view
        // doesn't get a second copy.
        if (childFragmentManager.findFragmentById(R.id.mercury_entity_related) == null) {
            childFragmentManager.beginTransaction().add(R.id.mercury_entity_related, EntityRelatedFragment()).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindings?.dispose()
    }

    override fun render(uiModel: UiModel?, isLoading: Boolean, error: Throwable?) {
        // Loading dots show only while loading with no model yet; once a model exists, a reload
        // keeps the content visible.
        header.loadingDots.visibility = if (uiModel == null && isLoading) View.VISIBLE else View.GONE
        header.content.visibility = if (uiModel != null) View.VISIBLE else View.GONE
        uiModel?.let { header.render(it, artImageLoader) }
    }

    override fun renderFavorite(state: FavoriteFeature.State) {
        // The button is disabled while an update is in progress, so repeated taps can't start
        // overlapping toggles.
        header.favoriteButton.isEnabled = !state.isUpdating
        header.favoriteButton.setText(if (state.isFavorite) R.string.entity_favorite_remove else R.string.entity_favorite_add)
    }

    companion object {
        private const val ARG_ENTITY_ID = "entityId"

        /**
         * JvmField exposes TAG to Java as a plain static field.
         */
        @JvmField
        val TAG: String = MercuryEntityFragment::class.java.name

        /**
         * JvmStatic lets Java call MercuryEntityFragment.newInstance directly; the id is stored
         * under the same key onCreate reads.
         */
        @JvmStatic
        fun newInstance(entityId: String) = MercuryEntityFragment().apply {
            arguments = Bundle().apply { putString(ARG_ENTITY_ID, entityId) }
        }
    }
}
