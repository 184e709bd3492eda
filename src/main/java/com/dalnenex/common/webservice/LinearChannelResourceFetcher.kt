/*
 * Fetches a linear channel resource over HTTP and sends channel map update analytics. The HTTP
 * call's handler checks the status and parses the body to microdata, and the HAL parser then
 * builds the resource, using an optional HalStore. Failures are reported before being rethrown,
 * and successes are reported after parsing with the parsed resource attached.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.hal.model.ParseContext
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource
import com.comcast.cim.http.exceptions.HttpException
import com.comcast.cim.http.request.Request
import com.comcast.cim.http.response.Response
import com.comcast.cim.http.response.ResponseHandler
import com.comcast.cim.http.service.HttpService
import com.comcast.cim.microdata.client.HypermediaClient
import com.comcast.cim.microdata.exception.MicrodataConversionException
import com.comcast.cim.microdata.model.MicrodataItem
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager
import com.dalnenex.cloudtvr.model.user.XtvUserManager
import com.dalnenex.common.http.cdvrStatusReason
import com.dalnenex.common.http.cdvrStatusSubCode
import com.dalnenex.common.http.XtvHttpException

class LinearChannelResourceFetcher(
    private val hypermediaClient: HypermediaClient,
    private val httpService: HttpService,
    private val halParser: HalParser,
    private val analyticsManager: XtvAnalyticsManager,
    private val userManager: XtvUserManager
) : HalObjectClient.ResourceFetcher<LinearChannelResource> {

    override fun fetchResource(request: Request, halStore: HalStore?): LinearChannelResource {
        // The response is kept beside the parsed item so the success report below can read its
        // status and timing.
        val (microdataItem, response) = try {
            httpService.newCall(request, object : ResponseHandler<Pair<MicrodataItem, Response>> {
                override fun handleResponse(response: Response): Pair<MicrodataItem, Response> {

                    if (response.statusCode != 200) {
                        // Non-200 responses are reported with no channel resource, then fail.
                        reportChannelMapUpdateIfNecessary(null, request.url, response)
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
            // An XtvHttpException thrown by the call carries its own response, which is reported
            // before the exception is rethrown unchanged.
            reportChannelMapUpdateIfNecessary(null, request.url, e.response)
            throw e
        }

        val parseContext = ParseContext()
        // The store is added under the HalStore key only when present; with a null store the
        // context stays empty.
        if (halStore != null) {
            parseContext["HalStore"] = halStore
        }

        val result = halParser.parseHalDocument<LinearChannelResource>(microdataItem, LinearChannelResource::class.java, parseContext)
        // Reporting follows parsing, so a parse failure ends the fetch with no report for this
        // response.
        reportChannelMapUpdateIfNecessary(result, request.url, response)
        return result
    }

    private fun reportChannelMapUpdateIfNecessary(channelResource: LinearChannelResource?, requestUrl: String, response: Response) {
        // Responses not flagged networkWasRequired produce no analytics. Latency is receive time
        // minus send time in milliseconds, so a request sent at 1000 and received at 1250 gives
        // 250.
        if (response.networkWasRequired) {
            val statusCode = response.statusCode
            val latency = response.responseReceivedAtInMillis - response.requestSentAtInMillis
            analyticsManager.reportChannelMapUpdate(
                channelResource,
                requestUrl,
                userManager,
                statusCode,
                latency,
                response.cdvrStatusSubCode,
                response.cdvrStatusReason)
        }
    }
}
