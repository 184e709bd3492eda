/*
 * Turns an HTTP response into a MicrodataItem by parsing its body with the hypermedia client
 * against the configured base URL.
 */
package com.dalnenex.common.webservice

import com.comcast.cim.http.exceptions.HttpException
import com.comcast.cim.http.response.Response
import com.comcast.cim.http.response.ResponseHandler
import com.comcast.cim.microdata.client.HypermediaClient
import com.comcast.cim.microdata.exception.MicrodataConversionException
import com.comcast.cim.microdata.model.MicrodataItem

class HalResponseHandler(
        private val hypermediaClient: HypermediaClient,
        private val baseUrl: String)
    : ResponseHandler<MicrodataItem> {

    override fun handleResponse(response: Response): MicrodataItem {

        // Any status other than exactly 200, including other 2xx codes, fails with HttpException
        // before the body is read.
        if (response.statusCode != 200) {
            throw HttpException(response.statusCode, response.statusMessage)
        }

        return try {
            hypermediaClient.parseResource(baseUrl, response.bodyStream, null)
        } catch (e: MicrodataConversionException) {
            // Conversion errors are rethrown unchecked, keeping the original as cause.
            throw RuntimeException(e)
        }
    }
}
