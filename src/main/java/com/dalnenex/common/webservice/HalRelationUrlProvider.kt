package com.dalnenex.common.webservice

import com.comcast.cim.taskexecutor.task.Task

/**
 * Provides urls based on a HalRelation and a task that fetches hal objects
 */
class HalRelationUrlProvider<out R>(
    private val halObjectTask: Task<R>,
    private val halRelation: HalRelation<in R>
): HalUrlProvider {

    /**
     * Executes the task on every read, so each access may fetch again.
     */
    override val url: String
        get() = halRelation.getUrlForRelation(halObjectTask.execute())

    override val staleUrl: String?
        get() {
            // When no stale result is available, staleUrl is null.
            val possibleHalObject = halObjectTask.secondLevelStaleResultIfAvailable
            return possibleHalObject?.let { halRelation.getUrlForRelation(it) }
        }
}
