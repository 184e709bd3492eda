// Stand-in for MVICore's BaseFeature (com.github.badoo:mvicore, not served by Maven Central).
// Wishes become actions; the actor turns each action into effects, the reducer folds each effect
// into the state, then the news publisher and post processor see the action, effect and new state.
package com.badoo.mvicore.feature

import com.badoo.mvicore.feature.internal.DisposableCollection
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Unlike MVICore's BaseFeature, which wraps the actor, reducer, post processor and news publisher
 * in the configured middlewares, this stub calls each one directly.
 */
open class BaseFeature<Wish : Any, Action : Any, Effect : Any, State : Any, News>(
    initialState: State,
    bootstrapper: (() -> Observable<Action>)? = null,
    private val wishToAction: (Wish) -> Action,
    private val actor: Actor<State, Action, Effect>,
    private val reducer: Reducer<State, Effect>,
    private val postProcessor: PostProcessor<Action, Effect, State>? = null,
    private val newsPublisher: NewsPublisher<Action, Effect, State, News>? = null
) : Consumer<Wish>, ObservableSource<State>, Disposable {

    private val stateSubject = BehaviorSubject.createDefault(initialState)
    private val newsSubject = PublishSubject.create<News>()
    private val disposables = DisposableCollection()

    val state: State
        get() = stateSubject.value!!

    val news: ObservableSource<News>
        get() = newsSubject

    init {
        bootstrapper?.let { disposables += it().subscribe { action -> execute(action) } }
    }

    override fun accept(wish: Wish) {
        execute(wishToAction(wish))
    }

    override fun subscribe(observer: Observer<in State>) {
        stateSubject.subscribe(observer)
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed

    private fun execute(action: Action) {
        if (isDisposed) return
        disposables += actor(state, action).subscribe { effect -> process(action, effect) }
    }

    @Synchronized
    private fun process(action: Action, effect: Effect) {
        val newState = reducer(state, effect)
        stateSubject.onNext(newState)
        newsPublisher?.invoke(action, effect, newState)?.let { newsSubject.onNext(it) }
        postProcessor?.invoke(action, effect, newState)?.let { execute(it) }
    }
}
