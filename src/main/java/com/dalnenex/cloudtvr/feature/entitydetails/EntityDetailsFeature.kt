/*
 * Loads one entity's bundle through an MVICore BaseFeature. Every Reload wish, including the one
 * the bootstrapper sends at start, goes unchanged to ActorImpl. ActorImpl runs UpdateEntityBundle
 * on the io scheduler and emits LoadStarted first, then Loaded or LoadFailed on the main
 * scheduler. ReducerImpl folds each effect into the immutable State.
 */
package com.dalnenex.cloudtvr.feature.entitydetails

import com.badoo.mvicore.feature.BaseFeature
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature.Effect
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature.State
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature.Wish
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundle
import com.dalnenex.cloudtvr.utils.AppRxSchedulers
import com.dalnenex.common.interactor.UpdateEntityBundle
import io.reactivex.Observable

/**
 * Loads one entity's bundle as soon as it is built, and again on each Reload wish. The bundle of
 * a failed reload is kept, so the screen can go on showing it.
 */
class EntityDetailsFeature(entityId: String,
                           updateEntityBundle: UpdateEntityBundle,
                           appRxSchedulers: AppRxSchedulers)
    : BaseFeature<Wish, Wish, Effect, State, Nothing>(
        initialState = State(),
        bootstrapper = { Observable.just<Wish>(Wish.Reload) },
        wishToAction = { it },
        actor = ActorImpl(entityId, updateEntityBundle, appRxSchedulers),
        reducer = ReducerImpl()) {

    // Starts empty and not loading; only a successful load replaces the bundle.
    data class State(
            val isLoading: Boolean = false,
            val entityBundle: EntityBundle? = null,
            val error: Throwable? = null)

    sealed class Wish {
        object Reload : Wish()
    }

    sealed class Effect {
        object LoadStarted : Effect()
        data class Loaded(val entityBundle: EntityBundle) : Effect()
        data class LoadFailed(val error: Throwable) : Effect()
    }

    interface Factory {
        fun create(entityId: String, updateEntityBundle: UpdateEntityBundle): EntityDetailsFeature
    }

    class ActorImpl(private val entityId: String,
                    private val updateEntityBundle: UpdateEntityBundle,
                    private val appRxSchedulers: AppRxSchedulers) : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            // The actor does not check isLoading, so a Reload during a load starts another one.
            // onErrorReturn makes a failed load end with a LoadFailed effect rather than an error.
            // startWith emits LoadStarted before the io work begins.
            Wish.Reload -> updateEntityBundle(entityId)
                    .subscribeOn(appRxSchedulers.io)
                    .map<Effect> { Effect.Loaded(it) }
                    .onErrorReturn { Effect.LoadFailed(it) }
                    .observeOn(appRxSchedulers.main)
                    .startWith(Effect.LoadStarted)
        }
    }

    class ReducerImpl : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            // LoadStarted clears the old error but keeps the old bundle. For example, a failed
            // reload yields isLoading false, the previous bundle and the new error.
            Effect.LoadStarted -> state.copy(isLoading = true, error = null)
            is Effect.Loaded -> state.copy(isLoading = false, entityBundle = effect.entityBundle)
            is Effect.LoadFailed -> state.copy(isLoading = false, error = effect.error)
        }
    }
}
