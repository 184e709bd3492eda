/*
 * Bundles a received message's cast device, namespace and raw message string.
 */
package com.dalnenex.common.chromecast

import com.google.android.gms.cast.CastDevice

internal data class ReceivedMessage(
        val castDevice: CastDevice,
        val namespace: String,
        val messageJson: String
)
