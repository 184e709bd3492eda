/*
 * Runtime exception for a failed DRM operation, carrying the major and minor codes both separately
 * and combined into an AdobeDrmErrorCode. The two constructors differ only in whether a cause is
 * passed to the superclass.
 */
package com.dalnenex.cloudtvr.error

class AdobeDrmOperationException : RuntimeException {

    val majorCode: Int
    val minorCode: Int
    val errorCode: AdobeDrmErrorCode
    private val errorDescription: String?

    constructor(majorCode: Int, minorCode: Int, errorDescription: String?, throwable: Throwable?) : super(throwable) {
        this.majorCode = majorCode
        this.minorCode = minorCode
        this.errorCode = AdobeDrmErrorCode(majorCode, minorCode)
        this.errorDescription = errorDescription
    }

    constructor(majorCode: Int, minorCode: Int, errorDescription: String?) : super() {
        this.majorCode = majorCode
        this.minorCode = minorCode
        this.errorCode = AdobeDrmErrorCode(majorCode, minorCode)
        this.errorDescription = errorDescription
    }

    /**
     * Built on each read from the code's string form and the description, so a null description
     * shows up as the text null.
     */
    override val message: String
        get() = "$errorCode $errorDescription"
}
