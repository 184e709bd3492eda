/*
 * Builds URL providers for an entity's people-also-watched template, filling the template's
 * freetome parameter from the free-to-me manager.
 */
package com.dalnenex.cloudtvr.webservice

import com.comcast.cim.halrepository.UriTemplate
import com.dalnenex.cloudtvr.model.user.FreeToMeManager
import com.dalnenex.common.task.taskFromValue
import com.dalnenex.common.webservice.HalUrlProvider
import com.dalnenex.common.webservice.TemplateBasedUrlProvider

/**
 * Resolves an entity's people-also-watched template with the free-to-me value the app asks for.
 */
class PeopleAlsoWatchedUrlProviderFactory(private val freeToMeManager: FreeToMeManager) {

    /**
     * The free-to-me key is read when create() runs and fixed in the map, so a later change
     * reaches only providers made afterwards.
     */
    fun create(template: UriTemplate): HalUrlProvider =
            TemplateBasedUrlProvider(taskFromValue(template), mapOf(TEMPLATE_PARAM_FREE_TO_ME to freeToMeManager.freeToMe.key))

    companion object {
        private const val TEMPLATE_PARAM_FREE_TO_ME = "freetome"
    }
}
