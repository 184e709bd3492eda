package com.dalnenex.cloudtvr.error

/**
 * The major and minor code pair of an Adobe DRM operation failure.
 */
data class AdobeDrmErrorCode(val majorCode: Int, val minorCode: Int) {

    override fun toString() = "$majorCode-$minorCode"
}
