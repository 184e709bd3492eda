// Stand-in for MVICore's function types (com.github.badoo:mvicore, not served by Maven Central).
package com.badoo.mvicore.feature

import io.reactivex.Observable

typealias Actor<State, Action, Effect> = (State, Action) -> Observable<out Effect>

typealias Reducer<State, Effect> = (State, Effect) -> State

typealias PostProcessor<Action, Effect, State> = (Action, Effect, State) -> Action?

typealias NewsPublisher<Action, Effect, State, News> = (Action, Effect, State) -> News?
