package com.comcast.cim.hal.model

/**
 * Named values shared by the adapters of one parse, such as the "HalStore" that parsed
 * resources go into.
 */
class ParseContext() {

    private val values = HashMap<String, Any?>()

    constructor(parent: ParseContext) : this() {
        values.putAll(parent.values)
    }

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }
}
