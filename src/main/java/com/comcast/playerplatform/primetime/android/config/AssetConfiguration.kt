package com.comcast.playerplatform.primetime.android.config

/**
 * Adds the given [assetValue] to this mutable map explicitly, merging it into an existing
 * map value under the same key.
 */
internal fun MutableMap<String, Any?>.putAssetValue(assetValue: Map.Entry<String, Any?>) {
    // Maps merge shallowly and new entries win: {a=1,b=2} plus {b=3} gives {a=1,b=3}. Other values
    // are replaced.
    this[assetValue.key] = when (val current = this[assetValue.key]) {
        is Map<*, *> -> (current as Map<Any?, Any?>) + (assetValue.value as Map<Any?, Any?>)
        else -> assetValue.value
    }
}
