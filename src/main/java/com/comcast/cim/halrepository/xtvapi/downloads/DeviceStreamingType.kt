package com.comcast.cim.halrepository.xtvapi.downloads

/**
 * The streaming type a device reports, kept as the server's value.
 */
data class DeviceStreamingType(val value: String) {
    companion object {
        @JvmStatic
        fun fromString(value: String): DeviceStreamingType = DeviceStreamingType(value)
    }
}
