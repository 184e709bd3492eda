/*
 * Event carrying download statistics for one fragment and its URL, forwarded unchanged to network
 * listeners.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

data class FragmentWarningEvent(val downloadDuration: Long, val fragmentDuration: Long, val fragmentSize: Long, val url: String) : NetworkEventListenerProvider {

    override fun getCallbackMethod(listener: NetworkEventListener): () -> Unit {
        // Argument order matches the constructor's.
        return { listener.fragmentWarning(downloadDuration, fragmentDuration, fragmentSize, url) }
    }
}
