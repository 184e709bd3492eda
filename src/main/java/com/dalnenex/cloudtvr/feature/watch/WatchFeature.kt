/*
 * Chooses which of an entity's watchable programs to play, as an MVICore feature. The bootstrapper
 * sends Refresh, ActorImpl turns each wish into effects, ReducerImpl folds them into State, and
 * NewsPublisherImpl turns a WatchRequested effect into Play news. Refresh loads the parental
 * controls settings and checks the user's entitlement on the io scheduler, then filters and ranks
 * the programs in loadOptions and delivers the result on main. Watch reads the best program
 * already held in State, so nothing plays until a Refresh has finished with at least one program.
 */
package com.dalnenex.cloudtvr.feature.watch

import com.badoo.mvicore.feature.BaseFeature
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram
import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.cloudtvr.feature.watch.WatchFeature.Effect
import com.dalnenex.cloudtvr.feature.watch.WatchFeature.News
import com.dalnenex.cloudtvr.feature.watch.WatchFeature.State
import com.dalnenex.cloudtvr.feature.watch.WatchFeature.Wish
import com.dalnenex.cloudtvr.model.user.XtvUserManager
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings
import com.dalnenex.cloudtvr.utils.AppRxSchedulers
import io.reactivex.Observable

/**
 * The ways to watch an entity and the best of them: the first watchable program that parental
 * controls leave unlocked, else the first one (locked). A user entitled to TV Go only is offered
 * TV Go programs only. Watch news the chosen program, or nothing when there is none.
 */
class WatchFeature(watchOptions: WatchOptions,
                   appRxSchedulers: AppRxSchedulers,
                   userManager: XtvUserManager,
                   parentalControlsSettingsTask: Task<ParentalControlsSettings>)
    : BaseFeature<Wish, Wish, Effect, State, News>(
        initialState = State(),
        bootstrapper = { Observable.just<Wish>(Wish.Refresh) },
        wishToAction = { it },
        actor = ActorImpl(watchOptions, userManager, parentalControlsSettingsTask, appRxSchedulers),
        reducer = ReducerImpl(),
        newsPublisher = NewsPublisherImpl()) {

    // bestProgram is null both before the first load and when the filtered list is empty. In both
    // cases isBestProgramLocked is false.
    data class State(
            val isLoading: Boolean = false,
            val watchablePrograms: List<PlayableProgram> = emptyList(),
            val bestProgram: PlayableProgram? = null,
            val isBestProgramLocked: Boolean = false,
            val error: Throwable? = null)

    sealed class Wish {
        object Refresh : Wish()
        object Watch : Wish()
    }

    sealed class Effect {
        object LoadStarted : Effect()
        data class OptionsLoaded(val watchablePrograms: List<PlayableProgram>,
                                 val bestProgram: PlayableProgram?,
                                 val isBestProgramLocked: Boolean) : Effect()
        data class LoadFailed(val error: Throwable) : Effect()
        /**
         * WatchRequested carries the program and lock flag as they stood in State when the wish
         * arrived. A refresh that finishes afterwards does not change what is played.
         */
        data class WatchRequested(val program: PlayableProgram, val isLocked: Boolean) : Effect()
    }

    sealed class News {
        data class Play(val program: PlayableProgram, val isLocked: Boolean) : News()
    }

    interface Factory {
        fun create(watchOptions: WatchOptions): WatchFeature
    }

    class ActorImpl(private val watchOptions: WatchOptions,
                    private val userManager: XtvUserManager,
                    private val parentalControlsSettingsTask: Task<ParentalControlsSettings>,
                    private val appRxSchedulers: AppRxSchedulers) : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            Wish.Refresh -> Observable.fromCallable<Effect> { loadOptions() }
                    .onErrorReturn { Effect.LoadFailed(it) }
                    .subscribeOn(appRxSchedulers.io)
                    .observeOn(appRxSchedulers.main)
                    .startWith(Effect.LoadStarted)
            // When bestProgram is null, the empty observable emits no effect. Neither the reducer
            // nor the news publisher runs, and no Play news goes out.
            Wish.Watch -> state.bestProgram?.let { Observable.just<Effect>(Effect.WatchRequested(it, state.isBestProgramLocked)) }
                    ?: Observable.empty()
        }

        /**
         * Runs on the io thread and blocks on the settings task. Any exception it throws is turned
         * into LoadFailed by the chain in invoke.
         */
        private fun loadOptions(): Effect {
            val settings = parentalControlsSettingsTask.execute()
            // filterIsInstance keeps only the TveProgram elements, in their original order. For
            // example, [A, tveB, C, tveD] becomes [tveB, tveD].
            val programs = if (userManager.userSettings.isOnlyTveEntitled) {
                watchOptions.watchablePrograms.filterIsInstance<TveProgram>()
            } else {
                watchOptions.watchablePrograms
            }
            // With parental controls disabled no program counts as locked, so the first program in
            // the list becomes the best one.
            val isLocked = { program: PlayableProgram -> settings.isEnabled && settings.isLocked(program) }
            // The first pass takes the first unlocked program, and only when every program is
            // locked does it fall back to the first one. For example, locks [true, false, true]
            // pick the second program, unlocked; locks [true, true] pick the first, locked.
            val best = programs.firstOrNull { !isLocked(it) } ?: programs.firstOrNull()
            // best is null only when the list is empty, and then the lock flag is false.
            return Effect.OptionsLoaded(programs, best, best != null && isLocked(best))
        }
    }

    class ReducerImpl : (State, Effect) -> State {
        /**
         * LoadFailed keeps the last loaded programs, so after a failed refresh the earlier choice
         * is still playable. WatchRequested returns the state unchanged because it exists only to
         * feed the news publisher.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            // Starting a load clears an old error but keeps the previous programs and best program
            // until OptionsLoaded replaces them.
            Effect.LoadStarted -> state.copy(isLoading = true, error = null)
            is Effect.OptionsLoaded -> state.copy(isLoading = false, watchablePrograms = effect.watchablePrograms,
                    bestProgram = effect.bestProgram, isBestProgramLocked = effect.isBestProgramLocked)
            is Effect.LoadFailed -> state.copy(isLoading = false, error = effect.error)
            is Effect.WatchRequested -> state
        }
    }

    // Returns Play only for WatchRequested; every other effect publishes nothing.
    class NewsPublisherImpl : (Wish, Effect, State) -> News? {
        override fun invoke(wish: Wish, effect: Effect, state: State): News? =
                (effect as? Effect.WatchRequested)?.let { News.Play(it.program, it.isLocked) }
    }
}
