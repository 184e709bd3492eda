/*
 * Holds two template tasks and gives each new search query a URL provider built on the matching
 * task.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.taskexecutor.task.Task

/**
 * Constructs search urls based on the provided query
 */
open class SearchUrlProviderFactory(private val termTemplateTask: Task<UriTemplate>,
                               private val entityTemplateTask: Task<UriTemplate>){

    /**
     * No FreeToMe argument is passed, so term searches always use FreeToMe.ALL.
     */
    fun createSearchByTermUrl(queryValue: String): HalUrlProvider {
        return SearchByTermUrlProvider(termTemplateTask, queryValue)
    }

    fun createSearchByEntityUrl(queryValue: String): HalUrlProvider {
        return SearchByEntityUrlProvider(entityTemplateTask, queryValue)
    }
}
