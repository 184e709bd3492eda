package com.dalnenex.common.webservice

import com.comcast.cim.http.request.Request

/**
 * The request is non-null; the stale request is null when there is no stale URL.
 */
interface HalRequestProvider {
    val request: Request
    val staleRequest: Request?
}
