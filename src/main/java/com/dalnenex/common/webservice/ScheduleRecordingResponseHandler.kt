package com.dalnenex.common.webservice

import com.comcast.cim.http.response.DefaultHttpStatusCodeHandler
import com.comcast.cim.http.response.Response
import com.comcast.cim.http.response.ResponseHandler
import com.dalnenex.common.http.XtvHttpException
import com.dalnenex.common.http.cdvrStatusReason
import com.dalnenex.common.http.cdvrStatusSubCode
import org.apache.commons.lang3.builder.ToStringBuilder
import org.apache.commons.lang3.builder.ToStringStyle

/**
 * Handles the answer to a schedule or modify recording form. A failure that carries a cDVR status
 * sub-code becomes an XtvHttpException with that sub-code and reason, so callers can tell the
 * recorder's reasons apart; any other failure is handled as for every form.
 */
class ScheduleRecordingResponseHandler : ResponseHandler<Void> {
    private val headersHandler = DefaultHttpStatusCodeHandler()

    override fun handleResponse(response: Response): Void? {
        val subCode = response.cdvrStatusSubCode
        if (response.statusCode !in 200..299 && subCode != null) {
            throw XtvHttpException(response, subCode, response.cdvrStatusReason)
        }
        headersHandler.handleResponseHeaders(response)
        return null
    }

    override fun toString(): String {
        return ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString()
    }
}
