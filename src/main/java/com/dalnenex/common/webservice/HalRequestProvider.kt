package com.dalnenex.common.webservice

import com.comcast.cim.http.request.Request

/**
 * Unlike HalUrlProvider, both requests here are non-null.
 */
interface HalRequestProvider {
    val request: Request
    val staleRequest: Request
}
