/*
 * A resource listing devices, each an XtvDevice.
 */
package com.comcast.cim.halrepository.xtvapi.downloads

interface DeviceList {
    val devices: List<XtvDevice>
}
