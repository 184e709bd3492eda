package com.dalnenex.common.webservice

import com.comcast.cim.http.request.Request

class TransformingHalRequestProvider(private val delegate: HalRequestProvider, private val transform: (Request) -> Request) : HalRequestProvider {

    override val request: Request
        get() {
            return transform(delegate.request)
        }

    /**
     * Transform runs only when the delegate has a stale request; otherwise null.
     */
    override val staleRequest: Request?
        get() {
            return delegate.staleRequest?.let(transform)
        }
}
