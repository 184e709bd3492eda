/*
 * Exposes a channel's display name, which may be absent.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface NetworkChannel {
    val displayName: String?
}
