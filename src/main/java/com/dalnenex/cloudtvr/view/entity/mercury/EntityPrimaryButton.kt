/*
 * Shows one entity-screen action. setAction sets the label from an Action and wires taps to send
 * that action's UiEvent through onUiEvent. On non-tablet devices the button widens to its parent's
 * full width once it is attached.
 */
package com.dalnenex.cloudtvr.view.entity.mercury

import android.content.Context
import android.support.annotation.StringRes
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import android.view.ViewGroup
import com.comcast.cim.android.util.system.AndroidDevice
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.view.entity.mercury.event.UiEvent
import javax.inject.Inject

/**
 * The entity screen's main action (watch, buy or rent, subscribe, download). A tap hands the
 * action's [UiEvent] to [onUiEvent]. On phones the button spans the screen's width.
 */
class EntityPrimaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatButton(context, attrs) {

    /**
     * Each action pairs its label resource with the event a tap sends.
     */
    enum class Action(@StringRes val label: Int, val event: UiEvent) {
        WATCH(R.string.action_button_watch, UiEvent.WatchButtonClicked),
        PURCHASE(R.string.purchase_rent_buy, UiEvent.PurchaseButtonClicked),
        SUBSCRIBE(R.string.purchase_subscribe, UiEvent.SubscribeButtonClicked),
        DOWNLOAD(R.string.action_button_download, UiEvent.DownloadButtonClicked)
    }

    @Inject
    lateinit var androidDevice: AndroidDevice

    /**
     * This is read when the button is tapped, not when setAction runs, so the two can be set in
     * either order. While it is null, taps do nothing.
     */
    var onUiEvent: ((UiEvent) -> Unit)? = null

    /**
     * This fills androidDevice, which onAttachedToWindow needs; without it the lateinit read would
     * throw.
     */
    init {
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    fun setAction(action: Action) {
        setText(action.label)
        setOnClickListener { onUiEvent?.invoke(action.event) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!androidDevice.isTabletDevice) {
            layoutParams = layoutParams?.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }
}
