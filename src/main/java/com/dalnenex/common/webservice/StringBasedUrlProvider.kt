/*
 * Adapts a string task to HalUrlProvider: url runs the task on every read, and staleUrl returns
 * the task's second-level stale result, which may be null.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.taskexecutor.task.Task

class StringBasedUrlProvider(private val stringTask: Task<String>) : HalUrlProvider {

    override val url: String
        get() = this.stringTask.execute()

    override val staleUrl: String?
        get() = this.stringTask.secondLevelStaleResultIfAvailable

}
