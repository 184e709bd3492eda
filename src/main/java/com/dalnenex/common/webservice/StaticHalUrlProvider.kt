/*
 * Wraps a fixed URL string whose stale URL is that same string.
 */
package com.dalnenex.common.webservice

class StaticHalUrlProvider(override val url: String) : HalUrlProvider {

    override val staleUrl get() = this.url

}
