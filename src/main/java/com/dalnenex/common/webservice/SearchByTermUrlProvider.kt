/*
 * Builds a search URL by filling a URI template with the query text, a fixed limit, a free-to-me
 * key and an include-menus flag. Every HalUrlProvider member is delegated to a
 * TemplateBasedUrlProvider, so the template is resolved each time url or staleUrl is read.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.program.FreeToMe
import com.comcast.cim.taskexecutor.task.Task

/**
 * The parameter map is built once here, so the query value stays fixed for the life of this
 * provider.
 */
open class SearchByTermUrlProvider(templateTask: Task<UriTemplate>, queryValue: String, freeToMe: FreeToMe = FreeToMe.ALL)
    : HalUrlProvider by TemplateBasedUrlProvider(templateTask, mapOf(
        TEMPLATE_PARAM_QUERY to queryValue,
        TEMPLATE_PARAM_LIMIT to PARAM_LIMIT,
        TEMPLATE_PARAM_FREE_TO_ME to freeToMe.key,
        TEMPLATE_PARAM_INCLUDE_MENUS to PARAM_INCLUDE_MENUS
)) {

    companion object {
        private var TEMPLATE_PARAM_QUERY = "query"
        private var TEMPLATE_PARAM_LIMIT = "limit"
        private var TEMPLATE_PARAM_FREE_TO_ME = "freetome"
        private var TEMPLATE_PARAM_INCLUDE_MENUS = "includeMenus"
        private var PARAM_LIMIT = 60
        private var PARAM_INCLUDE_MENUS = true
    }
}
