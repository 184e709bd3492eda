/*
 * Holds a device's checkouts as a list of Checkout.
 */
package com.comcast.cim.halrepository.xtvapi.webservice

interface DeviceContent {
    val checkouts: List<Checkout>
}
