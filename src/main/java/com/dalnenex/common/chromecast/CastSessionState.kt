/*
 * Models each step of connecting a cast session as a sealed type. The `isConnecting`,
 * `isConnected` and `isDisconnected` flags come from which subtype an instance is. Only the
 * starting and resuming states count as connecting, and only started and resumed count as
 * connected. Every other state, including `Unknown`, counts as disconnected.
 */
package com.dalnenex.common.chromecast

import com.dalnenex.common.chromecast.model.ConnectionStatus

/**
 *  State representing progress throughout the cast session connection process.
 */
sealed class CastSessionState : ConnectionStatus {

    /**
     * Null unless a subtype overrides it; only the starting, resuming, started and resumed states
     * carry a device name.
     */
    open val deviceName: String? = null

    override val isConnecting get() = this is SessionStarting || this is SessionResuming

    override val isConnected get() = this is SessionStarted || this is SessionResumed

    override val isDisconnected get() = !(isConnecting || isConnected)

    data class SessionStarting(
            override val deviceName: String?
    ) : CastSessionState()

    data class SessionResuming(
            val sessionId: String,
            override val deviceName: String?
    ) : CastSessionState()

    data class SessionStarted(
            val sessionId: String,
            override val deviceName: String?
    ) : CastSessionState()

    data class SessionResumed(
            val wasSuspended: Boolean,
            override val deviceName: String?
    ) : CastSessionState()

    object SessionEnding : CastSessionState()

    data class SessionSuspended(val reason: Int) : CastSessionState()

    data class SessionStartFailed(val error: Int) : CastSessionState()

    data class SessionResumeFailed(val error: Int) : CastSessionState()

    data class SessionEnded(val error: Int) : CastSessionState()

    object Unknown : CastSessionState()
}
