/*
 * Supplies a search-by-entity URL by delegating to a TemplateBasedUrlProvider with the template
 * task and three parameters: the entity id from queryValue, a fixed limit of 60, and the
 * free-to-me key, which defaults to FreeToMe.ALL.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.program.FreeToMe
import com.comcast.cim.taskexecutor.task.Task

open class SearchByEntityUrlProvider(
    templateTask: Task<UriTemplate>,
    queryValue: String,
    freeToMe: FreeToMe = FreeToMe.ALL) : HalUrlProvider by TemplateBasedUrlProvider(templateTask, mapOf(
    TEMPLATE_PARAM_ENTITYID to queryValue,
    TEMPLATE_PARAM_LIMIT to PARAM_LIMIT,
    TEMPLATE_PARAM_FREE_TO_ME to freeToMe.key
)) {

    companion object {
        private const val TEMPLATE_PARAM_ENTITYID = "entityId"
        private const val TEMPLATE_PARAM_LIMIT = "limit"
        private const val TEMPLATE_PARAM_FREE_TO_ME = "freetome"

        private const val PARAM_LIMIT = 60
    }
}
