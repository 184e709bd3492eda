package com.dalnenex.common.application

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import com.squareup.otto.Bus
import com.squareup.otto.Produce
import com.dalnenex.common.injection.ApplicationLifecycle
import org.slf4j.LoggerFactory

/**
 * Encapsulates the logic for determining if the current application is in the foreground or the background, and
 * notifies the message bus when this changes. The boolean isAppInForeground will be true if the application is in the
 * foreground, and false otherwise.
 *
 * An observer of the message bus may call [isAppInForeground] to determine the current application status.
 */
class ForegroundMonitor(private val messageBus: Bus, @ApplicationLifecycle private val lifecycle: Lifecycle) {
    // Marked as volatile to ensure atomicity and memory visibility
    @Volatile var isAppInForeground : Boolean = false
       /**
        * Only the lifecycle listener changes this, so callers read it but cannot set it.
        */
       private set


    init {
        // Registration with the bus is what lets the @Produce method below answer new subscribers.
        messageBus.register(this)
        // Register with the process lifecycle service so we can determine when the application is brought into the
        // foreground or backgrounded
        lifecycle.addObserver(LifecycleListener())
    }

    /**
     * Otto calls this for each new subscriber, so it gets the current state without waiting for
     * the next change.
     */
    @Produce
    fun produceStickyForegroundStateChangeEvent(): ForegroundStateChangeEvent {
        // Ensure the most recently-produced foreground state change event is sticky
        return ForegroundStateChangeEvent(isAppInForeground)
    }


    inner class LifecycleListener : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            // Set before posting so a subscriber that reads isAppInForeground sees the same value
            // as the event.
            isAppInForeground = true

            LOG.info("App now in foreground")
            messageBus.post(ForegroundStateChangeEvent(true))
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            // Set before posting so a subscriber that reads isAppInForeground sees the same value
            // as the event.
            isAppInForeground = false

            LOG.info("App now in background")
            messageBus.post(ForegroundStateChangeEvent(false))
        }
    }

    companion object {

        private val LOG = LoggerFactory.getLogger(ForegroundMonitor::class.java)
    }
}
