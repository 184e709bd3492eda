package com.dalnenex.common.model.root

import com.dalnenex.common.app.AppConfiguration
import com.dalnenex.common.webservice.HalUrlProvider

class RootUrlProvider(private val configuration: AppConfiguration) : HalUrlProvider {

    /**
     * Stale and fresh requests resolve to the same configured root URL.
     */
    override fun getStaleUrl(): String {
        return getUrl()
    }

    override fun getUrl(): String {
        return configuration.rootUrl
    }

}
