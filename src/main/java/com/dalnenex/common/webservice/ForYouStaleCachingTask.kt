/*
 * Wraps another Task and keeps the result of its latest successful execute, serving it as the
 * stale result. Other cache queries and invalidation pass straight to the delegate. A private lock
 * guards the kept value.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.taskexecutor.task.Task

import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.ToStringStyle

/**
 * Keeps the result of the last execution and serves it as the stale result.
 */
class ForYouStaleCachingTask<T>(private val delegate: Task<T>) : Task<T> {

    private val lock = Any()
    private var staleCache: T? = null

    override fun getCachedResultIfAvailable(): T? {
        return delegate.cachedResultIfAvailable
    }

    override fun getStaleResultIfAvailable(): T? {
        // The kept result wins, and the delegate's stale result is used only when nothing is kept,
        // as before the first execute or after clearCachedResult.
        return synchronized(lock) {
            staleCache
        } ?: delegate.staleResultIfAvailable
    }

    override fun execute(): T {
        // If the delegate throws, staleCache keeps the previous result.
        val result = delegate.execute()
        synchronized(lock) {
            staleCache = result
        }
        return result
    }

    /**
     * staleCache is left in place, so the last result stays available as stale; only
     * clearCachedResult drops it.
     */
    override fun invalidateCachedResult() {
        delegate.invalidateCachedResult()
    }

    override fun clearCachedResult() {
        synchronized(lock) {
            staleCache = null
        }
        delegate.clearCachedResult()
    }

    override fun getSecondLevelStaleResultIfAvailable(): T? {
        return delegate.getSecondLevelStaleResultIfAvailable()
    }

    override fun toString(): String {
        return ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("delegate", delegate).toString()
    }
}
