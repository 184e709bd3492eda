package com.comcast.cim.hal.model

import java.util.concurrent.ConcurrentHashMap

/**
 * Adapters keyed by the exact class they are registered for; a later registration for the same
 * class replaces the earlier one.
 */
open class DefaultHalTypeAdapterRegistry : HalTypeAdapterRegistry {

    private val adapters = ConcurrentHashMap<Class<*>, HalTypeAdapter<*>>()

    fun <T : Any> registerTypeAdapter(clazz: Class<T>, adapter: HalTypeAdapter<T>) {
        adapters[clazz] = adapter
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getTypeAdapter(clazz: Class<T>): HalTypeAdapter<T> =
        adapters[clazz] as HalTypeAdapter<T>?
            ?: throw IllegalArgumentException("No HAL type adapter registered for ${clazz.name}")
}
