/*
 * Builds requests that accept application/hal+json from the URLs a HalUrlProvider gives. The stale
 * request is null whenever the provider has no stale URL.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.http.request.Request
import com.comcast.cim.http.request.RequestBuilder

class DefaultHalRequestProvider(val urlProvider: HalUrlProvider) : HalRequestProvider {

    override fun getRequest(): Request {
        return createRequest(urlProvider.url)
    }

    override fun getStaleRequest(): Request? {
        val staleUrl = urlProvider.staleUrl
        return staleUrl?.let{createRequest(it)}
    }

    private fun createRequest(url: String?): Request {
        return RequestBuilder(url).setAcceptHeader("application/hal+json").build()
    }
}
