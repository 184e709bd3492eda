/*
 * Binds a view to RxJava: events passed to onEvent go through eventsSubject to subscribers, and
 * models it accepts as a Consumer are handed to render.
 */
package com.dalnenex.common.app

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

interface MviCoreView<UiEvent : Any, UiModel> : ObservableSource<UiEvent>, Consumer<UiModel> {
    val eventsSubject : PublishSubject<UiEvent>
    fun onEvent(event : UiEvent) {
        eventsSubject.onNext(event)
    }
    fun render(model : UiModel):Unit
    override fun subscribe(observer : Observer<in UiEvent>) {
        eventsSubject.subscribe(observer)
    }
    override fun accept(model : UiModel) : Unit {
        render(model)
    }
}
