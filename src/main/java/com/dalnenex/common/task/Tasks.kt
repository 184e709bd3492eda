/*
 * Bridges Task objects into RxJava: a fixed value can be wrapped as a Task, and a Task becomes a
 * one-item Observable that uses the cached result when present and otherwise runs execute() on the
 * I/O scheduler, delivering that result on the UI scheduler.
 */
@file:JvmName("Tasks")

package com.dalnenex.common.task

import com.comcast.cim.taskexecutor.task.SimpleTask
import com.comcast.cim.taskexecutor.task.Task
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.slf4j.Logger
import org.slf4j.LoggerFactory

private val log: Logger = LoggerFactory.getLogger("Tasks")

fun <T> taskFromValue(value: T): Task<T> {
    return object : SimpleTask<T>() {
        override fun getCachedResultIfAvailable() = value
        override fun getStaleResultIfAvailable() = value
        override fun getSecondLevelStaleResultIfAvailable() = value

        override fun execute() = value
    }
}

@JvmOverloads
fun <T> Task<T>.toObservable(ioScheduler: Scheduler = Schedulers.io(),
                             uiScheduler: Scheduler = AndroidSchedulers.mainThread()): Observable<T> {
    // Concat subscribes to each source in order and firstOrError stops at the first item, so a
    // cache hit ends the chain before execute() is called, while a null cache result makes the
    // Maybe complete empty and falls through.
    return Observable.empty<T>()
            .concatWith(Maybe.fromCallable {
                val cachedResult = cachedResultIfAvailable
                log.debug("Cache ${if (cachedResult == null) "miss" else "hit"} for $this")
                cachedResult
            })
            .concatWith(Single.fromCallable {
                log.debug("Calling execute() for $this")
                execute()
            }.toObservable()
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler))
            .firstOrError()
            .toObservable()
}
