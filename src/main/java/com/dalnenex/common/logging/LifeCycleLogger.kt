/*
 * Writes a debug log line for each lifecycle callback of the observed owner. Each line carries the
 * name given at construction, so several observers can be told apart.
 */
package com.dalnenex.common.logging

import android.arch.lifecycle.DefaultLifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LifeCycleLogger(
    private val name: String
) : DefaultLifecycleObserver {
    val log: Logger = LoggerFactory.getLogger(this::class.java)

    private fun logLifecycleEvent(event: String) {
        // With name "Player", onStart logs "onStart event for Player"; the owner argument is never
        // used.
        log.debug("$event event for $name")
    }

    override fun onCreate(owner: LifecycleOwner) = logLifecycleEvent("onCreate")

    override fun onResume(owner: LifecycleOwner) = logLifecycleEvent("onResume")

    override fun onPause(owner: LifecycleOwner) = logLifecycleEvent("onPause")

    override fun onStart(owner: LifecycleOwner) = logLifecycleEvent("onStart")

    override fun onStop(owner: LifecycleOwner) = logLifecycleEvent("onStop")

    override fun onDestroy(owner: LifecycleOwner) = logLifecycleEvent("onDestroy")
}
