package com.dalnenex.common.webservice

import com.comcast.cim.http.request.Request

/**
 * The stale request is null when there is no stale URL.
 */
interface HalRequestProvider {
    fun getRequest(): Request
    fun getStaleRequest(): Request?
}
