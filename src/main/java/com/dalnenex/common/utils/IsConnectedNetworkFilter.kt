/*
 * Function object usable as a NetworkInfo predicate; it returns true for every argument.
 */
package com.dalnenex.common.utils

import android.net.NetworkInfo

object IsConnectedNetworkFilter : (NetworkInfo) -> Boolean {
    override fun invoke(networkInfo: NetworkInfo): Boolean {
        return true
    }
}
