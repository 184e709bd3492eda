/*
 * Supplies the configured root URL for HAL requests, reading it on each access; the stale URL
 * returns the same value.
 */
package com.dalnenex.common.model.root

import com.dalnenex.common.app.AppConfiguration
import com.dalnenex.common.webservice.HalUrlProvider

class RootUrlProvider(private val configuration: AppConfiguration) : HalUrlProvider {

    override val staleUrl: String get() {
        return url
    }

    override val url: String get() {
        return configuration.rootUrl
    }

}
