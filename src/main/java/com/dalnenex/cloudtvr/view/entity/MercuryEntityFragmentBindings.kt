/*
 * Turns the view model's streams into calls on a screen. Every details state becomes one render
 * call with its transformed model, loading flag and error, and the favorite feature's states go to
 * renderFavorite once the view model reports that its features exist. A caller gets an instance
 * from Factory, calls bind, and disposes what bind returns when the screen goes away.
 */
package com.dalnenex.cloudtvr.view.entity

import com.dalnenex.cloudtvr.feature.favorite.FavoriteFeature
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModel
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModelTransformer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Connects an entity's view model to the screen that shows it: each details state is drawn
 * through the [UiModelTransformer], and the favorite state once that feature exists.
 */
class MercuryEntityFragmentBindings(private val viewModel: MercuryEntityViewModel,
                                    private val view: View,
                                    private val uiModelTransformer: UiModelTransformer) {

    interface View {
        fun render(uiModel: UiModel?, isLoading: Boolean, error: Throwable?)

        fun renderFavorite(state: FavoriteFeature.State)
    }

    interface Factory {
        fun create(viewModel: MercuryEntityViewModel, view: View): MercuryEntityFragmentBindings
    }

    /**
     * The returned CompositeDisposable holds both subscriptions, so a single dispose stops
     * rendering and favorite updates together.
     */
    fun bind(): Disposable {
        val disposables = CompositeDisposable()
        disposables.add(Observable.wrap(viewModel.details)
                .subscribe { state -> view.render(uiModelTransformer(state), state.isLoading, state.error) })
        // switchMap follows only the latest features emission. A null favorite yields an empty
        // stream, so renderFavorite is then never called.
        disposables.add(viewModel.entityFeatures
                .switchMap { model -> model.favorite?.let { Observable.wrap(it) } ?: Observable.empty() }
                .subscribe { view.renderFavorite(it) })
        return disposables
    }
}
