/*
 * Builds the cast framework's options by reading the receiver application id from a string
 * resource and setting it on a `CastOptions` builder. It offers no extra session providers and
 * returns null for them.
 */
package com.dalnenex.common.chromecast

import android.content.Context

import ca.shaw.freerangetv.R

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class ChromecastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        val receiverAppId = context.getString(R.string.chromecast_receiver_app_id)
        return CastOptions.Builder().setReceiverApplicationId(receiverAppId).build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
