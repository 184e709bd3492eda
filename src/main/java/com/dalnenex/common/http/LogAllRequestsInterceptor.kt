package com.dalnenex.common.http

import com.comcast.cim.http.request.Request
import com.comcast.cim.http.service.interceptor.RequestInterceptor

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LogAllRequestsInterceptor : RequestInterceptor {
    private val LOG: Logger = LoggerFactory.getLogger(LogAllRequestsInterceptor::class.java)
    override fun process(request: Request): Request {
        // this doesn't modify the request at all, just logging is performed
        LOG.debug(request.url)
        return request
    }
}
