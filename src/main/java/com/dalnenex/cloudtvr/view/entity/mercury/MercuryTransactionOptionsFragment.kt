/*
 * Lists a creative work's transaction offers in a dialog and reports the choice on the message
 * bus. Picking an offer posts a purchase-details or subscription-details intent; the Cancel button
 * and backing out each post a Transaction.Cancel. The creative work and view data live only in
 * fields set by newInstance, so a dialog the system recreates has neither and closes itself.
 */
package com.dalnenex.cloudtvr.view.entity.mercury

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import com.comcast.cim.halrepository.xtvapi.PurchaseType
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.XtvApplication
import com.dalnenex.cloudtvr.view.entity.mercury.model.TransactionOptionsViewData
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * Lists the offers of a title under their heading. Picking one asks for its details (a purchase,
 * or a subscription to the title's provider); backing out cancels the transaction.
 */
class MercuryTransactionOptionsFragment : DialogFragment() {

    @Inject
    lateinit var messageBus: Bus

    /**
     * May be null; it is passed on unchanged in subscription-details intents.
     */
    private var creativeWork: CreativeWork? = null
    private var viewData: TransactionOptionsViewData? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewData = viewData
        // With no view data, as after recreation, the dialog is switched off and dismissed. A
        // plain dialog is still returned because this method must return one.
        if (viewData == null) {
            showsDialog = false
            dismiss()
            return super.onCreateDialog(savedInstanceState)
        }
        // Each label is the action label, a newline and the details, trimmed, so an offer with
        // empty details shows no trailing newline.
        val labels = viewData.offers.map { "${it.actionLabel}\n${it.details}".trim() }.toTypedArray()
        return AlertDialog.Builder(requireContext())
                .setTitle(viewData.heading)
                .setItems(labels) { _, which ->
                    val offer = viewData.offers[which].offer
                    // A SUBSCRIBE offer asks for subscription details, with the creative work. Any
                    // other type asks for purchase details.
                    messageBus.post(if (offer.purchaseType == PurchaseType.SUBSCRIBE) {
                        MercuryMovieIntent.Transaction.Details.Subscription(creativeWork, offer)
                    } else {
                        MercuryMovieIntent.Transaction.Details.Purchase(offer)
                    })
                }
                .setNegativeButton(R.string.cancel) { _, _ -> messageBus.post(MercuryMovieIntent.Transaction.Cancel()) }
                .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or a touch outside cancels without any button, so Cancel is posted here
        // too.
        messageBus.post(MercuryMovieIntent.Transaction.Cancel())
    }

    companion object {
        @JvmField
        val TAG: String = MercuryTransactionOptionsFragment::class.java.name

        @JvmStatic
        fun newInstance(creativeWork: CreativeWork?, viewData: TransactionOptionsViewData) =
                MercuryTransactionOptionsFragment().apply {
                    this.creativeWork = creativeWork
                    this.viewData = viewData
                }
    }
}
