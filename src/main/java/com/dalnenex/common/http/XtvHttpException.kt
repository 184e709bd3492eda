/*
 * HTTP exception that takes its status code from the response, keeps a subcode and an optional
 * attempts-left count, and passes the reason to the base class.
 */
package com.dalnenex.common.http

import com.comcast.cim.http.exceptions.HttpException
import com.comcast.cim.http.response.Response

class XtvHttpException @JvmOverloads constructor(
        val response: Response,
        val subCode: String,
        subCodeReason: String?,
        val attemptsLeft: Int? = null
) : HttpException(response.statusCode, subCodeReason) {
    companion object
}
