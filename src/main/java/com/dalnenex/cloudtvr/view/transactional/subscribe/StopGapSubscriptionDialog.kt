package com.dalnenex.cloudtvr.view.transactional.subscribe

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.squareup.otto.Bus
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication

/**
 * Tells the user a channel is not in their subscription when the app has no offer to sell for
 * it. An Instant TV customer is told to add it to their package; others to contact their
 * provider. The dismissal callback runs however the dialog closes.
 */
class StopGapSubscriptionDialog : SubscriptionDialog() {

    lateinit var messageBus: Bus

    private var onDismissed: (() -> Unit)? = null

    override fun bus(): Bus = messageBus

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        (activity.application as XtvApplication).applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callSign = arguments!!.getString(ARG_CALL_SIGN)
        val message = if (arguments!!.getBoolean(ARG_INSTANT_TV_USER)) R.string.stop_gap_subscription_message_instant_tv
                else R.string.stop_gap_subscription_message
        setTexts(view, getString(R.string.stop_gap_subscription_title, callSign), getString(message, callSign))
        setButton(view, R.id.ok_btn, getString(android.R.string.ok), null)
        setButton(view, R.id.cancel_btn, null, null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    companion object {
        const val TAG = "StopGapSubscriptionDialog"
        private const val ARG_CALL_SIGN = "callSign"
        private const val ARG_INSTANT_TV_USER = "instantTvUser"

        @JvmStatic
        fun newInstance(callSign: String, isInstantTvUser: Boolean, onDismissed: () -> Unit): StopGapSubscriptionDialog {
            return StopGapSubscriptionDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_CALL_SIGN, callSign)
                    putBoolean(ARG_INSTANT_TV_USER, isInstantTvUser)
                }
                this.onDismissed = onDismissed
            }
        }
    }
}
