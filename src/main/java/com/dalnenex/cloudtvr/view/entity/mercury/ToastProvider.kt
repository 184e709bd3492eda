package com.dalnenex.cloudtvr.view.entity.mercury

import android.content.Context
import android.support.annotation.StringRes
import android.widget.Toast

/**
 * Shows short messages from the entity screen's processes, which hold no activity.
 */
class ToastProvider(private val applicationContext: Context) {

    fun show(@StringRes message: Int) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    fun show(message: CharSequence) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
