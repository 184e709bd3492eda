package com.dalnenex.cloudtvr.extensions

import java.util.WeakHashMap

/**
 * Remembers which [Lazy] values each owner has used, so that all of them can be reset at once.
 * Owners are held weakly.
 */
internal object LazyRegistry {
    private val lazies = WeakHashMap<Any, MutableSet<Lazy<*, *>>>()

    @Synchronized
    fun register(owner: Any, lazy: Lazy<*, *>) {
        lazies.getOrPut(owner) { mutableSetOf() }.add(lazy)
    }

    @Synchronized
    fun reset(owner: Any) {
        lazies.remove(owner)?.forEach { it.reset() }
    }
}
