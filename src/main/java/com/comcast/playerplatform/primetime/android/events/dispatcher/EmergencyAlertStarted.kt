/*
 * Event reporting a started emergency alert, by identifier, to EAS listeners.
 */
package com.comcast.playerplatform.primetime.android.events.dispatcher

data class EmergencyAlertStarted(val identifier: String) : EASEventListenerProvider {

    override fun getCallbackMethod(listener: EASEventListener): () -> Unit {
        // Deferred until invoked.
        return { listener.emergencyAlertStarted(identifier) }
    }
}
