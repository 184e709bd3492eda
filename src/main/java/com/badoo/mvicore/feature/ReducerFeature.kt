package com.badoo.mvicore.feature

import com.badoo.mvicore.consumer.middlewareconfig.NonWrappable
import io.reactivex.Observable

/**
 * A [Feature] that receives and produces same types of wishes, and has no actor part in its implementation.
 * It processes wishes directly in the reducer, if any wish processing is required
 *
 * @param initialState Initial state of the feature.
 * @param reducer [Reducer] that receives both wish that feature's consumers send and effect that feature's actor
 * produces and returns new state of the feature.
 * @param bootstrapper Optional [Bootstrapper]
 * @param newsPublisher Optional [NewsPublisher]. If implemented, it can produce News, that will be emitted via
 * feature's [news] [ObservableSource].
 */
open class ReducerFeature<Wish : Any, State : Any, News>(
    initialState: State,
    reducer: Reducer<State, Wish>,
    bootstrapper: (() -> Observable<Wish>)? = null,
    newsPublisher: SimpleNewsPublisher<Wish, State, News>? = null
) : BaseFeature<Wish, Wish, Wish, State, News>(
    initialState = initialState,
    bootstrapper = bootstrapper,
    wishToAction = { it },
    actor = BypassActor(),
    reducer = reducer,
    newsPublisher = newsPublisher
) {

    // Each wish passes straight through as its own effect, so the reducer receives every wish
    // unchanged.
    class BypassActor<State: Any, Wish: Any>: Actor<State, Wish, Wish>, NonWrappable {
        /**
         * Emits exactly one effect per wish, the wish itself.
         */
        override fun invoke(state: State, wish: Wish): Observable<out Wish> = Observable.just(wish)
    }

    // Base for news publishers where action and effect are both Wish, matching what BypassActor
    // emits.
    abstract class SimpleNewsPublisher<Wish : Any, State : Any, News>: NewsPublisher<Wish, Wish, State, News>
}
