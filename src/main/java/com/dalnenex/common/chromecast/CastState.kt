/*
 * Overall cast availability states, mapped from the framework's integer codes.
 */
package com.dalnenex.common.chromecast

enum class CastState {
    CONNECTED,
    CONNECTING,
    NOT_CONNECTED,
    NO_DEVICES_AVAILABLE
}
