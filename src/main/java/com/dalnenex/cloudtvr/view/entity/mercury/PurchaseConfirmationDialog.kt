/*
 * Offers watch now or later after a purchase and reports the answer on the message bus. The offer
 * is held only in a field set by newInstance, and each answer carries it.
 */
package com.dalnenex.cloudtvr.view.entity.mercury

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import com.comcast.cim.halrepository.xtvapi.TransactionOffer
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * Shown once an offer is bought: the viewer watches it now or leaves it for later. Either answer
 * goes on the message bus as a [MercuryMovieIntent.Transaction.Done].
 */
class PurchaseConfirmationDialog : DialogFragment() {

    @Inject
    lateinit var messageBus: Bus

    /**
     * Not saved with the fragment, so a recreated dialog has no offer.
     */
    private var offer: TransactionOffer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val offer = offer
        if (offer == null) {
            // Recreated without its offer: there is nothing left to confirm.
            showsDialog = false
            dismiss()
            return super.onCreateDialog(savedInstanceState)
        }
        // The title names the offer, with an empty name when the offer has no title.
        return AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.entity_purchase_confirmation_title, offer.title ?: ""))
                .setPositiveButton(R.string.entity_purchase_confirmation_watch_now) { _, _ ->
                    messageBus.post(MercuryMovieIntent.Transaction.Done.WatchNow(offer))
                }
                .setNegativeButton(R.string.entity_purchase_confirmation_later) { _, _ ->
                    messageBus.post(MercuryMovieIntent.Transaction.Done.Dismiss(offer))
                }
                .create()
    }

    companion object {
        @JvmField
        val TAG: String = PurchaseConfirmationDialog::class.java.name

        @JvmStatic
        fun newInstance(offer: TransactionOffer) = PurchaseConfirmationDialog().apply { this.offer = offer }
    }
}
