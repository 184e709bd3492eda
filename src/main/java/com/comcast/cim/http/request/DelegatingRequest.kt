/*
 * Base Request that forwards headers, method, query parameters, body and URL to a wrapped
 * delegate, so subclasses override only the parts they change and inherit the rest.
 */
package com.comcast.cim.http.request

import com.comcast.cim.http.response.Header

abstract class DelegatingRequest(val delegate: Request) : Request {
    override fun getHeaders(): List<Header> {
        return delegate.headers
    }

    override fun getMethod(): String {
        return delegate.method
    }

    override fun getQueryParameters(): List<RequestParameter> {
        return delegate.queryParameters
    }

    override fun getRequestBody(): RequestBody {
        return delegate.requestBody
    }

    override fun getUrl(): String {
        return delegate.url
    }
}
