package com.comcast.cim.hal.model

/**
 * Parsed HAL resources by key (their resolved self link). Lookups that miss here go on to the
 * delegate stores in the order they were set.
 */
interface HalStore {
    operator fun get(key: String): Any?

    /**
     * The stored objects for [keys], in order; keys with nothing stored are skipped.
     */
    fun <T> getAsList(keys: List<String>): List<T>

    fun put(key: String, value: Any)

    /**
     * Sets the delegate known by [id], replacing any earlier delegate with that id.
     */
    fun setDelegateStore(id: Any, store: HalStore)
}
