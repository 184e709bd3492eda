/*
 * Shows a confirm-or-cancel alert for one offer, built from state that newInstance puts on the
 * fragment and from the bus and image loader injected in onAttach. onAttach must run before
 * onCreateDialog, since the button handlers and logo loading read those lateinit fields. When the
 * offer or view data is missing, the dialog removes itself instead of showing an empty alert.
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
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewData
import com.dalnenex.common.image.ArtImageLoaderFactory
import com.dalnenex.common.view.NetworkLogoArtView
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * Asks the viewer to agree to the charge before an offer is bought. Agreeing submits the offer;
 * backing out cancels it, both as intents on the message bus.
 */
class PurchaseConsentDialog : DialogFragment() {

    @Inject
    lateinit var artImageLoaderFactory: ArtImageLoaderFactory
    @Inject
    lateinit var messageBus: Bus

    /**
     * Plain fields, not fragment arguments, so a recreated instance that did not come through
     * newInstance sees them null.
     */
    private var offer: TransactionOffer? = null
    private var viewData: PurchaseConsentViewData? = null
    private var entityDetailsLink: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as XtvApplication).applicationComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Local copies let the null check smart-cast these mutable properties for the button
        // lambdas.
        val offer = offer
        val viewData = viewData
        if (offer == null || viewData == null) {
            // Clearing showsDialog before dismiss stops the fragment from showing a dialog; a base
            // Dialog is still returned because the method cannot return null.
            showsDialog = false
            dismiss()
            return super.onCreateDialog(savedInstanceState)
        }
        val builder = AlertDialog.Builder(requireContext())
                .setTitle(viewData.title)
                .setMessage(viewData.consentMessage)
                .setPositiveButton(viewData.offer.actionLabel) { _, _ ->
                    messageBus.post(MercuryMovieIntent.Transaction.Submit(offer, entityDetailsLink))
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    messageBus.post(MercuryMovieIntent.Transaction.Cancel(offer))
                }
        // The logo view is set only when the offer has a template; otherwise the alert has just
        // title, message and buttons.
        offer.logoImageTemplate?.let { template ->
            val logo = NetworkLogoArtView(requireContext())
            artImageLoaderFactory.create(requireActivity()).loadLogoFromUriTemplate(template, artView = logo)
            builder.setView(logo)
        }
        return builder.create()
    }

    companion object {
        @JvmField
        val TAG: String = PurchaseConsentDialog::class.java.name

        @JvmStatic
        fun newInstance(offer: TransactionOffer, viewData: PurchaseConsentViewData, entityDetailsLink: String) =
                PurchaseConsentDialog().apply {
                    this.offer = offer
                    this.viewData = viewData
                    this.entityDetailsLink = entityDetailsLink
                }
    }
}
