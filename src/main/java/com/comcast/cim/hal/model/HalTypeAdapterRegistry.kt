/*
 * Looks up the adapter that builds objects of a given class.
 */
package com.comcast.cim.hal.model

interface HalTypeAdapterRegistry {
    fun <T : Any> getTypeAdapter(clazz: Class<T>): HalTypeAdapter<T>
}
