/*
 * Supplies the root browse collection URL by delegating to a TemplateBasedUrlProvider built from
 * the template task, with the depth parameter fixed at 0.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.taskexecutor.task.Task

data class RootBrowseCollectionUrlProvider(
        private val uriTemplateTask: Task<UriTemplate>) : HalUrlProvider by TemplateBasedUrlProvider(uriTemplateTask, mapOf(
    TEMPLATE_PARAM_DEPTH to PARAM_DEPTH_VALUE)
) {

    companion object {
        private const val TEMPLATE_PARAM_DEPTH = "depth"

        private const val PARAM_DEPTH_VALUE = 0
    }
}
