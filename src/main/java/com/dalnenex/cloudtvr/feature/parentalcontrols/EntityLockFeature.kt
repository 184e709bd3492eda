/*
 * Keeps the lock status of one title-lockable entity as an MVICore feature. The identity
 * wishToAction passes each wish straight to ActorImpl, and ReducerImpl folds the resulting effects
 * into State. For Refresh, the settings task runs on the io scheduler: LoadStarted comes first,
 * then either LockChecked or LoadFailed, delivered on main. Unlock emits Unlocked at once and
 * never reads the settings. No news is published, since the news type is Nothing.
 */
package com.dalnenex.cloudtvr.feature.parentalcontrols

import com.badoo.mvicore.feature.BaseFeature
import com.comcast.cim.halrepository.xtvapi.program.TitleLockable
import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.cloudtvr.feature.parentalcontrols.EntityLockFeature.Effect
import com.dalnenex.cloudtvr.feature.parentalcontrols.EntityLockFeature.State
import com.dalnenex.cloudtvr.feature.parentalcontrols.EntityLockFeature.Wish
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings
import com.dalnenex.cloudtvr.utils.AppRxSchedulers
import io.reactivex.Observable

/**
 * Whether an entity's title is locked by the user's parental controls. The settings are loaded
 * when the feature is built and on each Refresh; Unlock (after the PIN was given) lifts the lock
 * until the next refresh finds it locked again.
 */
class EntityLockFeature(entity: TitleLockable,
                        parentalControlsSettingsTask: Task<ParentalControlsSettings>,
                        appRxSchedulers: AppRxSchedulers)
    : BaseFeature<Wish, Wish, Effect, State, Nothing>(
        initialState = State(),
        bootstrapper = { Observable.just<Wish>(Wish.Refresh) },
        wishToAction = { it },
        actor = ActorImpl(entity, parentalControlsSettingsTask, appRxSchedulers),
        reducer = ReducerImpl()) {

    // isLoading is true from LoadStarted until the following LockChecked or LoadFailed. error
    // holds the last failure until the next load starts.
    data class State(
            val isLoading: Boolean = false,
            val isLocked: Boolean = false,
            val error: Throwable? = null)

    sealed class Wish {
        object Refresh : Wish()
        object Unlock : Wish()
    }

    sealed class Effect {
        object LoadStarted : Effect()
        data class LockChecked(val isLocked: Boolean) : Effect()
        data class LoadFailed(val error: Throwable) : Effect()
        object Unlocked : Effect()
    }

    interface Factory {
        fun create(entity: TitleLockable): EntityLockFeature
    }

    class ActorImpl(private val entity: TitleLockable,
                    private val parentalControlsSettingsTask: Task<ParentalControlsSettings>,
                    private val appRxSchedulers: AppRxSchedulers) : (State, Wish) -> Observable<out Effect> {
        /**
         * The state argument is not read, so the effects depend only on the wish.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            // fromCallable waits until subscription to call the blocking execute(), which lets
            // subscribeOn move it to io. If it throws, the exception becomes a LoadFailed effect
            // instead of ending the stream with an error.
            Wish.Refresh -> Observable.fromCallable<Effect> {
                val settings = parentalControlsSettingsTask.execute()
                // The title counts as locked only when parental controls are enabled and the
                // settings lock this entity. With controls off the result is false, whatever the
                // title locks say.
                Effect.LockChecked(settings.isEnabled && settings.isTitleLocked(entity))
            }
                    .onErrorReturn { Effect.LoadFailed(it) }
                    .subscribeOn(appRxSchedulers.io)
                    .observeOn(appRxSchedulers.main)
                    .startWith(Effect.LoadStarted)
            // Unlocked is emitted synchronously. A later Refresh sets isLocked back to true if the
            // settings still lock the title.
            Wish.Unlock -> Observable.just(Effect.Unlocked)
        }
    }

    class ReducerImpl : (State, Effect) -> State {
        /**
         * LoadFailed leaves isLocked unchanged, so a failed refresh keeps the last known lock
         * status.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            // Clearing error here hides an earlier failure as soon as a retry starts. isLocked
            // keeps its previous value while loading.
            Effect.LoadStarted -> state.copy(isLoading = true, error = null)
            is Effect.LockChecked -> state.copy(isLoading = false, isLocked = effect.isLocked)
            is Effect.LoadFailed -> state.copy(isLoading = false, error = effect.error)
            // isLoading is left as it is. An Unlock during a load does not end the loading state,
            // and that load's LockChecked can lock the title again.
            Effect.Unlocked -> state.copy(isLocked = false)
        }
    }
}
