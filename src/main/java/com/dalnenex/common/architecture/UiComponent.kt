package com.dalnenex.common.architecture

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * View object for wrapping a android component that may be added/removed
 * at runtime.
 * This view object sends strongly typed events back to the view model
 * for processing
 */
abstract class UiComponent<Model, Event>: ObservableSource<Event>, Consumer<Model> {
    /**
     * Created on first use; events emitted before any subscriber attaches are lost, as a
     * PublishSubject does not replay.
     */
    protected val eventsSubject by lazy { PublishSubject.create<Event>() }

    override fun subscribe(observer: Observer<in Event>) {
        eventsSubject.subscribe(observer)
    }

    abstract val containerId: Int
}
