/*
 * Tracks and toggles, as an MVICore BaseFeature, whether one item named by its self link is a
 * favorite. The initial state is read from FavoriteItemsManager when the feature is built; no
 * bootstrapper runs. ActorImpl turns each Toggle into a local change plus a sync on the io
 * scheduler. ReducerImpl folds the resulting effects into State, observed on the main scheduler.
 */
package com.dalnenex.cloudtvr.feature.favorite

import com.badoo.mvicore.feature.BaseFeature
import com.dalnenex.cloudtvr.feature.favorite.FavoriteFeature.Effect
import com.dalnenex.cloudtvr.feature.favorite.FavoriteFeature.State
import com.dalnenex.cloudtvr.feature.favorite.FavoriteFeature.Wish
import com.dalnenex.cloudtvr.utils.AppRxSchedulers
import com.dalnenex.common.user.FavoriteItemsManager
import io.reactivex.Observable

/**
 * Whether one item is among the user's favorites, and toggling it. A toggle changes the local
 * list, then syncs it with the server; a failed sync puts the item back as it was.
 */
class FavoriteFeature(itemSelfLink: String,
                      favoriteItemsManager: FavoriteItemsManager,
                      appRxSchedulers: AppRxSchedulers)
    : BaseFeature<Wish, Wish, Effect, State, Nothing>(
        initialState = State(favoriteItemsManager.isFavoriteItem(itemSelfLink)),
        wishToAction = { it },
        actor = ActorImpl(itemSelfLink, favoriteItemsManager, appRxSchedulers),
        reducer = ReducerImpl()) {

    data class State(
            val isFavorite: Boolean,
            val isUpdating: Boolean = false,
            val error: Throwable? = null)

    sealed class Wish {
        object Toggle : Wish()
    }

    sealed class Effect {
        object UpdateStarted : Effect()
        data class Updated(val isFavorite: Boolean) : Effect()
        data class UpdateFailed(val isFavorite: Boolean, val error: Throwable) : Effect()
    }

    interface Factory {
        fun create(itemSelfLink: String): FavoriteFeature
    }

    class ActorImpl(private val itemSelfLink: String,
                    private val favoriteItemsManager: FavoriteItemsManager,
                    private val appRxSchedulers: AppRxSchedulers) : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            // A Toggle while an update runs is dropped; otherwise the target is the opposite of
            // the current isFavorite.
            Wish.Toggle -> if (state.isUpdating) Observable.empty() else toggle(!state.isFavorite)
        }

        /**
         * The local list changes before the sync, and a sync failure undoes the change. For
         * example, with isFavorite false, toggle(true) adds the item. If syncFavorites then
         * throws, the item is deleted again and UpdateFailed(false, e) is emitted. State returns
         * to not favorite, with the error set.
         */
        private fun toggle(favorite: Boolean): Observable<Effect> = Observable.fromCallable<Effect> {
            setFavorite(favorite)
            try {
                favoriteItemsManager.syncFavorites()
                Effect.Updated(favorite)
            } catch (e: Exception) {
                setFavorite(!favorite)
                Effect.UpdateFailed(!favorite, e)
            }
        }
                .subscribeOn(appRxSchedulers.io)
                .observeOn(appRxSchedulers.main)
                .startWith(Effect.UpdateStarted)

        /**
         * true adds the link to the favorites; false deletes it.
         */
        private fun setFavorite(favorite: Boolean) {
            if (favorite) {
                favoriteItemsManager.addFavoriteItem(itemSelfLink)
            } else {
                favoriteItemsManager.deleteFavoriteItem(itemSelfLink)
            }
        }
    }

    class ReducerImpl : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            // UpdateStarted clears any earlier error. Both outcomes take isFavorite from the
            // effect, so State follows what the list holds after any undo.
            Effect.UpdateStarted -> state.copy(isUpdating = true, error = null)
            is Effect.Updated -> state.copy(isFavorite = effect.isFavorite, isUpdating = false)
            is Effect.UpdateFailed -> state.copy(isFavorite = effect.isFavorite, isUpdating = false, error = effect.error)
        }
    }
}
