package com.dalnenex.common.chromecast.model

/**
 * Common connectivity status interface.
 */
interface ConnectionStatus {
    /**
     * Three separate flags rather than one state; Session takes all three from its
     * CastSessionState.
     */
    val isConnected: Boolean
    val isConnecting: Boolean
    val isDisconnected: Boolean
}
