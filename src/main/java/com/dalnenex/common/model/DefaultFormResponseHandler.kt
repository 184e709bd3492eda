/*
 * Handles a form response by passing its headers to a DefaultHttpStatusCodeHandler and returning
 * no body value; toString shows only the class name.
 */
package com.dalnenex.common.model

import com.comcast.cim.http.response.DefaultHttpStatusCodeHandler
import com.comcast.cim.http.response.Response
import com.comcast.cim.http.response.ResponseHandler
import com.comcast.cim.http.response.ResponseHeaderInfo
import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.ToStringStyle

class DefaultFormResponseHandler : ResponseHandler<Void> {
    private val headersHandler = DefaultHttpStatusCodeHandler()

    override fun handleResponse(response: Response): Void? {
        // The cast assumes the Response also implements ResponseHeaderInfo; if it does not, a
        // ClassCastException is thrown.
        headersHandler.handleResponseHeaders(response as ResponseHeaderInfo)
        return null
    }

    override fun toString(): String {
        return ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString()
    }
}
