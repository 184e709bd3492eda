/*
 * Fetches the Root resource over HTTP and reports homepage analytics, in the same steps as the
 * linear channel fetcher. An inline handler checks the status and parses the body to microdata,
 * and the HAL parser then builds Root with an optional HalStore. Reports are sent on failure
 * before the rethrow, and on success after parsing.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.Root
import com.comcast.cim.http.exceptions.HttpException
import com.comcast.cim.http.request.Request
import com.comcast.cim.http.response.Response
import com.comcast.cim.http.response.ResponseHandler
import com.comcast.cim.http.service.HttpService
import com.comcast.cim.microdata.client.HypermediaClient
import com.comcast.cim.microdata.exception.MicrodataConversionException
import com.comcast.cim.microdata.model.MicrodataItem
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager
import com.dalnenex.common.http.cdvrStatusReason
import com.dalnenex.common.http.cdvrStatusSubCode
import com.dalnenex.common.http.XtvHttpException

class RootResourceFetcher(
        private val hypermediaClient: HypermediaClient,
        private val httpService: HttpService,
        private val halParser: HalParser,
        private val analyticsManager: XtvAnalyticsManager
) : HalObjectClient.ResourceFetcher<Root> {

    override fun fetchResource(request: Request, halStore: HalStore?): Root {

        // The response is kept with the item so the success report can read its status and timing.
        val (microdataItem, response) = try {
            httpService.newCall(request, object : ResponseHandler<Pair<MicrodataItem, Response>> {
                override fun handleResponse(response: Response): Pair<MicrodataItem, Response> {

                    // Any non-200 status is reported, then raised as HttpException before the body
                    // is parsed.
                    if (response.statusCode != 200) {
                        reportHomepageEventsIfNecessary(request.url, response)
                        throw HttpException(response.statusCode, response.statusMessage)
                    }

                    return try {
                        Pair(hypermediaClient.parseResource(request.url, response.bodyStream, null), response)
                    } catch (e: MicrodataConversionException) {
                        throw RuntimeException(e)
                    }
                }
            }).execute()
        } catch (e: XtvHttpException) {
            // An XtvHttpException from the call is reported using the response it carries, then
            // rethrown as is.
            reportHomepageEventsIfNecessary(request.url, e.response)
            throw e
        }



        val parseContext = ParseContext()
        // Only a non-null store is placed in the context under the HalStore key.
        if (halStore != null) {
            parseContext["HalStore"] = halStore
        }

        val result = halParser.parseHalDocument<Root>(microdataItem, Root::class.java, parseContext)
        // Reported only after a successful parse; a parse failure skips the report.
        reportHomepageEventsIfNecessary(request.url, response)
        return result
    }

    private fun reportHomepageEventsIfNecessary(requestUrl:String, response:Response) {
        // Only networkWasRequired responses are reported. Latency is receive minus send time in
        // milliseconds, so 1000 and 1250 give 250. Unlike the channel report, no parsed resource
        // is passed.
        if(response.networkWasRequired) {
            val statusCode = response.statusCode
            val latency = response.responseReceivedAtInMillis - response.requestSentAtInMillis
            analyticsManager.reportHomepageEvents(
                requestUrl,
                statusCode,
                latency,
                response.cdvrStatusSubCode,
                response.cdvrStatusReason)
        }
    }
}
