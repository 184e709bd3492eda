/*
 * Adapts a Task<T> to a Task<R> by running the delegate and mapping its results through a
 * transform. Each result accessor maps the delegate's matching result, so caching, staleness and
 * invalidation stay with the delegate, and nothing is stored here. The transform runs again on
 * every call.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.taskexecutor.task.Task
import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.ToStringStyle

/**
 * Delegates to the delegate task and transforms the result.
 */
class TransformingTask<T, R>(private val delegate: Task<T>, private val transform: (T) -> R?) : Task<R> {

    override fun getCachedResultIfAvailable(): R? {
        // A missing cached result stays null without calling the transform. The transform may also
        // return null itself.
        return delegate.cachedResultIfAvailable?.let(transform)
    }

    override fun getStaleResultIfAvailable(): R? {
        return delegate.staleResultIfAvailable?.let(transform)
    }

    override fun getSecondLevelStaleResultIfAvailable(): R? {
        return delegate.secondLevelStaleResultIfAvailable?.let(transform)
    }

    /**
     * Unlike the accessors, this passes the delegate's execute result to transform with no null
     * check.
     */
    override fun execute(): R? {
        return transform(delegate.execute())
    }

    /**
     * Invalidating and clearing act on the delegate, which owns any cached value.
     */
    override fun invalidateCachedResult() {
        delegate.invalidateCachedResult()
    }

    override fun clearCachedResult() {
        delegate.clearCachedResult()
    }

    override fun toString(): String {
        return ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("delegate", delegate)
                .toString()
    }
}
