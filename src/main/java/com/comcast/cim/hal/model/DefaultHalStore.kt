/*
 * Keeps parsed resources in a concurrent map and, on a miss, asks the delegate stores in the order
 * their ids were first set, returning the first non-null value.
 */
package com.comcast.cim.hal.model

import java.util.concurrent.ConcurrentHashMap

open class DefaultHalStore @JvmOverloads constructor(private val name: String = "") : HalStore {

    private val values = ConcurrentHashMap<String, Any>()
    private val delegates = LinkedHashMap<Any, HalStore>()

    /**
     * The delegates are copied under their lock before any of them is asked.
     */
    override fun get(key: String): Any? =
        values[key] ?: synchronized(delegates) { delegates.values.toList() }.asSequence()
            .mapNotNull { it[key] }
            .firstOrNull()

    @Suppress("UNCHECKED_CAST")
    override fun <T> getAsList(keys: List<String>): List<T> = keys.mapNotNull { get(it) as T? }

    override fun put(key: String, value: Any) {
        values[key] = value
    }

    override fun setDelegateStore(id: Any, store: HalStore) {
        synchronized(delegates) { delegates[id] = store }
    }

    override fun toString(): String = "DefaultHalStore($name, ${values.size} values, ${delegates.size} delegates)"
}
