/*
 * Wraps another HalRequestProvider and passes each request it yields through a transform function.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.http.request.Request

class TransformingHalRequestProvider(private val delegate: HalRequestProvider, private val transform: (Request) -> Request) : HalRequestProvider {

    override fun getRequest(): Request {
        return transform(delegate.getRequest())
    }

    override fun getStaleRequest(): Request? {
        // A null stale request stays null, and the transform runs only on a request that is
        // present.
        return delegate.getStaleRequest()?.let(transform)
    }
}
