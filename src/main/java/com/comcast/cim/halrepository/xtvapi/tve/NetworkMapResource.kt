/*
 * Relates network providers to linear channels: lists network channels and linear channels,
 * exposes the provider-to-channels map, and returns a network's channels by an id that may be
 * null.
 */
package com.comcast.cim.halrepository.xtvapi.tve

import com.comcast.cim.halrepository.xtvapi.program.NetworkChannel
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel

interface NetworkMapResource {
    val networkChannels: List<NetworkChannel>
    val allLinearChannels: List<LinearChannel>
    val networkProviderMap: Map<NetworkProvider, List<LinearChannel>>
    fun getLinearChannelsForNetwork(networkId: String?): List<LinearChannel>
}
