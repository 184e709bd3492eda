/*
 * Event carrying a media warning code and description for media listeners.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

data class MediaWarningEvent(val code: String, val description: String) : MediaEventListenerProvider {

    override fun getCallbackMethod(listener: MediaEventListener): () -> Unit {
        // Both strings pass through unchanged.
        return { listener.mediaWarning(code, description) }
    }
}
