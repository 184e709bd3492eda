/*
 * Adds an optional network id and name to a network channel.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface NetworkProvider : NetworkChannel {
    val networkId: String?
    val networkName: String?
}
