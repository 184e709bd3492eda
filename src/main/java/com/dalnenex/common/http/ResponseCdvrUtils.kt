/*
 * Extension properties that read the first value of the CDVR status subcode and reason headers
 * from a response, exposed to Java as ResponseCdvrUtils.
 */
@file:JvmName("ResponseCdvrUtils")

package com.dalnenex.common.http

import com.comcast.cim.http.response.ResponseHeaderInfo

private const val CDVR_STATUS_SUBCODE_HEADER_NAME = "X-CDVR-STATUS-SUBCODE"
private const val CDVR_STATUS_REASON_HEADER_NAME = "X-CDVR-STATUS-REASON"

val ResponseHeaderInfo.cdvrStatusSubCode: String?
    get() = getFirstHeader(CDVR_STATUS_SUBCODE_HEADER_NAME)

val ResponseHeaderInfo.cdvrStatusReason: String?
    get() = getFirstHeader(CDVR_STATUS_REASON_HEADER_NAME)
