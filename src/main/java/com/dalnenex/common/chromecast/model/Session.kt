/*
 * Read-only session snapshot that defaults to an unknown state at position zero; its
 * ConnectionStatus flags read sessionState again on every access.
 */
package com.dalnenex.common.chromecast.model

import com.dalnenex.common.chromecast.CastSessionState

data class Session(
    val sessionState: CastSessionState = CastSessionState.Unknown,
    val deviceName: String? = null,
    val playerState: PlayerState = PlayerState.UNKNOWN,
    val streamPosition: Float = 0f
) : ConnectionStatus {
    override val isConnected: Boolean get() = sessionState.isConnected
    override val isConnecting: Boolean get() = sessionState.isConnecting
    override val isDisconnected: Boolean get() = sessionState.isDisconnected
}
