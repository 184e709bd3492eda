/*
 * Contract for upgrade work tied to app launch and user sign-in.
 */
package com.dalnenex.common.app

interface AppUpgradeHelper {
    fun onLaunch()
    fun onUserLoadedOrSignedIn()
}
