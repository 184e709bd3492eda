/*
 * Wraps resolver lookups so forms and link templates come back as halrepository types. Each
 * UriTemplate is rebuilt from the fetched link's baseUrl and href.
 */
@file:JvmName("MicrodataPropertyResolverExtensions")

package com.dalnenex.common.model

import com.comcast.cim.hal.model.MicrodataPropertyResolver
import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.UriTemplate

internal fun MicrodataPropertyResolver.fetchOptionalHalRepositoryForm(name: String): HalForm? =
    getProperty(name).nullIfMissing()?.toHalForm()

internal fun MicrodataPropertyResolver.fetchLinkAsHalRepositoryUriTemplate(name: String): UriTemplate {
    val link = fetchLinkAsUriTemplate(name)

    return UriTemplate(link.baseUrl, link.href)
}

internal fun MicrodataPropertyResolver.fetchOptionalLinkAsHalRepositoryUriTemplate(name: String): UriTemplate? {
    val link = fetchOptionalLinkAsUriTemplate(name)

    // A missing optional link stays null instead of producing a template.
    return link?.let { UriTemplate(link.baseUrl, link.href) }
}
