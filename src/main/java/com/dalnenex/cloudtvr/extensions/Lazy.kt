package com.dalnenex.cloudtvr.extensions

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A very simple, no frills lazy that allows resetting. Registers itself with [LazyRegistry] on every access.
 */
internal class Lazy<in T : Any, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object EMPTY
    /**
     * A private sentinel rather than null marks the unset state, so an initializer that returns
     * null is still cached.
     */
    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        LazyRegistry.register(thisRef, this)

        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        return value as V
    }

    fun reset() {
        value = EMPTY
    }
}
