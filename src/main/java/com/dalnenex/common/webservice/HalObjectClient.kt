/*
 * Fetches one HAL resource and maps it into an object of the given class. A HalRequestProvider
 * supplies the requests, and a ResourceFetcher turns each request into the object. The secondary
 * constructors build the default pieces, where DefaultResourceFetcher runs the request with a
 * HalResponseHandler and parses the result with the HalParser. Three read paths share this
 * pipeline: a normal fetch, a stale fetch that forces the cache, and a fetch that forces the
 * network.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.http.exceptions.HttpException
import com.comcast.cim.http.request.Request
import com.comcast.cim.http.request.Requests
import com.comcast.cim.http.service.HttpService
import com.comcast.cim.microdata.client.HypermediaClient

import java.net.HttpURLConnection

import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.ToStringStyle
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Http client to fetch an object mapped from a HAL json resource.
 */
class HalObjectClient<R : Any>(private val requestProvider: HalRequestProvider,
                         private val halObjectClass: Class<R>,
                         private val resourceFetcher: ResourceFetcher<R>) {
    constructor(requestProvider: HalRequestProvider, halObjectClass: Class<R>,
                httpService: HttpService, hypermediaClient: HypermediaClient,
                halParser: HalParser)
    : this(requestProvider, halObjectClass,
            DefaultResourceFetcher<R>(hypermediaClient, httpService, halParser, halObjectClass))

    /**
     * Chains to the constructor above, wrapping the URL provider in a DefaultHalRequestProvider.
     */
    constructor(urlProvider: HalUrlProvider, halObjectClass: Class<R>, httpService: HttpService,
                hypermediaClient: HypermediaClient, halParser: HalParser)
    : this(DefaultHalRequestProvider(urlProvider), halObjectClass, httpService, hypermediaClient, halParser)

    private val log: Logger = LoggerFactory.getLogger(HalObjectClient::class.java)

    fun getResource(halStore: HalStore?): R {
        val request = requestProvider.getRequest()
        try {
            return resourceFetcher.fetchResource(request, halStore)
        } catch (e: Exception) {
            // Only the URL and message are logged, then the same exception is rethrown, so callers
            // still see the failure.
            log.error("Failed to fetch {}: {}", request.url, e.message)
            throw e
        }
    }

    fun getStaleResource(halStore: HalStore?): R? {
        val staleRequest = requestProvider.getStaleRequest()
        var returnMe: R? = null
        if (staleRequest != null) {
            try {
                // Cache-Control is removed and the cache is forced, so this call is answered from
                // the HTTP cache rather than the network.
                val request = Requests.newBuilder(staleRequest).removeHeader("Cache-Control").forceCache().build()
                returnMe = resourceFetcher.fetchResource(request, halStore)
            } catch (e: HttpException) {
                // only gobble up 504s, re-throw any others.
                if (e.getStatusCode() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    log.debug("Stale resource not available")
                } else {
                    throw e
                }
            }

        }
        // Null when there is no stale request or the cache answered 504; other HTTP errors and
        // non-HTTP exceptions propagate.
        return returnMe
    }

    /**
     * Forces a network request, dropping the Cache-Control header.
     */
    fun getResourceIgnoringCache(halStore: HalStore?): R {
        // This is the same request as getResource but forced to the network, so no cached copy is
        // returned; failures here are not logged.
        val request = Requests.newBuilder(requestProvider.getRequest()).removeHeader("Cache-Control").forceNetwork().build()
        return resourceFetcher.fetchResource(request, halStore)
    }

    override fun toString(): String {
        return ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("class", halObjectClass.simpleName).toString()
    }

    /**
     * Turns a request into the mapped object; the primary constructor accepts any implementation
     * in place of DefaultResourceFetcher.
     */
    interface ResourceFetcher<R> {
        fun fetchResource(request: Request, halStore: HalStore?): R
    }

    class DefaultResourceFetcher<R : Any>(private val hypermediaClient: HypermediaClient,
                                    private val httpService: HttpService,
                                    private val halParser: HalParser,
                                    private val halObjectClass: Class<R>) : ResourceFetcher<R> {
        override fun fetchResource(request: Request, halStore: HalStore?): R {
            val responseHandler = HalResponseHandler(hypermediaClient, request.url)
            val call = httpService.newCall(request, responseHandler)
            val microDataItem = call.execute()
            val parseContext = ParseContext()
            // The HalStore goes into the parse context under the key HalStore only when present;
            // with null, parsing runs on an empty context.
            if (halStore != null) {
                parseContext.set("HalStore", halStore)
            }
            return halParser.parseHalDocument(microDataItem, halObjectClass, parseContext)
        }
    }
}
