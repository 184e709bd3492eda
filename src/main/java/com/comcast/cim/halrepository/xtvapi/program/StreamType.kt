/*
 * Declares a stream type, a location requirement and a support check.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface StreamType {
    val streamType: String?
    val isLocationRequired: Boolean
    fun isStreamSupported(includeVirtual: Boolean): Boolean
}
