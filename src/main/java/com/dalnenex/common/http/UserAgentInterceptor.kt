/*
 * OkHttp interceptor that adds the given User-Agent to each request; addHeader appends, so any
 * existing User-Agent value also stays.
 */
package com.dalnenex.common.http

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
        val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestWithHeader = chain.request().newBuilder().addHeader("User-Agent", userAgent).build()

        val response = chain.proceed(requestWithHeader)

        return response

    }

}
