/*
 * Answers connectivity questions from the active network reported by ConnectivityManager and from
 * WifiManager's connection info. Each check reads fresh state, treats a missing active network as
 * not connected and counts a connecting network as connected; the transport checks also compare
 * the network type.
 */
package com.dalnenex.common.utils

import android.net.ConnectivityManager
import android.net.wifi.WifiManager

class InternetConnection(
        private val connectivityManager: ConnectivityManager,
        private val wifiManager: WifiManager) {

    fun isConnectedOnWiFi(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null &&
                networkInfo.isConnectedOrConnecting &&
                networkInfo.type == ConnectivityManager.TYPE_WIFI
    }

    fun isConnectedOnMobile(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null &&
                networkInfo.isConnectedOrConnecting &&
                networkInfo.type == ConnectivityManager.TYPE_MOBILE
    }

    fun isConnectedOnEthernet(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null &&
                networkInfo.isConnectedOrConnecting &&
                networkInfo.type == ConnectivityManager.TYPE_ETHERNET
    }

    fun getWifiSSID(): String? {
        val wifiInfo = wifiManager.getConnectionInfo()
        // Strips one pair of surrounding double quotes, which Android adds around UTF-8 SSIDs; the
        // string is left unchanged unless it both starts and ends with a quote.
        return wifiInfo?.ssid?.removeSurrounding("\"")
    }

    fun getWifiIpAddress(): Int {
        val wifiInfo = wifiManager.getConnectionInfo()
        return wifiInfo?.ipAddress ?: 0
    }

    fun isConnected(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null &&
                networkInfo.isConnectedOrConnecting
    }
}
