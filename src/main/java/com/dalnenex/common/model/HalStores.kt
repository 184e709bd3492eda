@file:JvmName("HalStores")

package com.dalnenex.common.model

/**
 * Convenience method to configure the HAL store hierarchy with a single call.
 *
 * Registers the store of [other] as a delegate store of this object's store.
 *
 * @param other: Model object whose store becomes the delegate
 * @param id: A unique identifier for the object graphs involved. If omitted, a new identifier is generated.
 */
@JvmOverloads
fun <T1, T2> T1.setHalStoreDependency(other: T2, id: Any = Any())
        where T1 : Any, T1 : HalStoreBacked, T2 : Any, T2 : HalStoreBacked {
    // The default id is a new Any() on each call, so two calls made without an id never share a
    // key.
    halStore.setDelegateStore(id, other.halStore)
}
