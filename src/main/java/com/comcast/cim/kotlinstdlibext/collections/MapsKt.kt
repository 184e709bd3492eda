/*
 * Copies the entries that have non-null values into a new map, so {a=1, b=null} yields {a=1}, with
 * insertion order kept.
 */
package com.comcast.cim.kotlinstdlibext.collections

fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    val filteredMap = mutableMapOf<K, V>()
    forEach { (key, value) ->
        if (value != null) {
            filteredMap[key] = value
        }
    }
    return filteredMap
}
