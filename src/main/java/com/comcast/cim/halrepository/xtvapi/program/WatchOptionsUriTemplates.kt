package com.comcast.cim.halrepository.xtvapi.program

import com.comcast.cim.halrepository.UriTemplate

/**
 * A creative work's embedded watch options are stored under the self link the server gives them,
 * which is the watchOptions link template filled in for the free-to-me filter.
 */
object WatchOptionsUriTemplates {

    private const val PARAM_FREE_TO_ME = "freetome"

    @JvmStatic
    fun resolveMagicWatchOptionsLink(template: UriTemplate, freeToMe: FreeToMe): String =
        template.resolve(mapOf(PARAM_FREE_TO_ME to freeToMe.key))
}
