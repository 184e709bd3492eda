/*
 * Turns a URI template task into a URL task by wrapping it in a TransformingTask that resolves the
 * template with the current parameters. Reading url executes the template task and resolves it.
 * Reading staleUrl applies the same resolution to the template task's second-level stale result.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.kotlinstdlibext.collections.filterNotNullValues
import com.comcast.cim.taskexecutor.task.Task

class TemplateBasedUrlProvider(templateTask: Task<UriTemplate>, queryParams: () -> Map<String, Any?>) : HalUrlProvider {

    /**
     * Params read anew each time the url is resolved.
     */
    constructor(templateTask: Task<UriTemplate>, queryParams: Map<String, Any?>) : this(templateTask, { queryParams })

    /**
     * The parameters are read inside the transform, so a function passed to the main constructor
     * can supply new values on each resolution. Null-valued entries are removed before resolve is
     * called.
     */
    private val urlTask: Task<String> = TransformingTask(templateTask) { template: UriTemplate ->
        template.resolve(queryParams().filterNotNullValues())
    }

    override val url: String
        get() = this.urlTask.execute()

    override val staleUrl: String?
        get() = this.urlTask.secondLevelStaleResultIfAvailable

}
