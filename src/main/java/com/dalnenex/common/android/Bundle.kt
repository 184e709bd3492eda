/*
 * Null-tolerant Bundle readers: the require variants throw IllegalStateException when the bundle
 * is null or the value is absent, while the optional variants fall back to null or a caller
 * default.
 */
package com.dalnenex.common.android

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun Bundle?.requireString(key: String): String {
    return this?.getString(key) ?: throw IllegalStateException("Missing argument for key=$key")
}

fun Bundle?.optionalString(key: String): String? {
    return this?.getString(key)
}

fun Bundle?.requireBoolean(key: String): Boolean {
    // containsKey is checked first because getBoolean returns false for a missing key, which would
    // hide that the value is absent.
    return this?.takeIf { it.containsKey(key) }?.getBoolean(key) ?: throw IllegalStateException("Missing argument for key=$key")
}

fun Bundle?.optionalBoolean(key: String, default: Boolean): Boolean {
    return this?.getBoolean(key, default) ?: default
}

inline fun <reified T: Serializable> Bundle?.requireSerializable(key: String): T {
    (this?.getSerializable(key) as? T)?.let {
        return it
    }
    throw IllegalStateException()
}

inline fun <reified T: Parcelable> Bundle?.requireParcelable(key: String): T {
    (this?.getParcelable(key) as? T)?.let {
        return it
    }
    throw IllegalStateException()
}
