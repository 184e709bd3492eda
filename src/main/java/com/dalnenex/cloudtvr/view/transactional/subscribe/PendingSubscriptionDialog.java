/*
 * Shows a dialog saying a subscription is pending, with the offer title placed in the message. The
 * title travels in the fragment arguments so it survives recreation. Injection in onAttach
 * supplies the bus that the SubscriptionDialog base gets through bus().
 */
package com.dalnenex.cloudtvr.view.transactional.subscribe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;

/**
 * Tells the user their subscription is still being set up. It closes on OK, or by itself once the
 * subscription succeeds.
 */
public class PendingSubscriptionDialog extends SubscriptionDialog {

    public static final String TAG = "PendingSubscriptionDialog";
    private static final String ARG_OFFER_TITLE = "offerTitle";

    Bus messageBus;

    public static PendingSubscriptionDialog newInstance(String offerTitle) {
        Bundle args = new Bundle();
        args.putString(ARG_OFFER_TITLE, offerTitle);
        PendingSubscriptionDialog dialog = new PendingSubscriptionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected Bus bus() {
        return messageBus;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTexts(view, getString(R.string.pending_subscription_title),
                getString(R.string.pending_subscription_message, getArguments().getString(ARG_OFFER_TITLE)));
        setButton(view, R.id.ok_btn, getString(R.string.dialog_ok), null);
        // Cancel gets neither a label nor an action, so OK is the only labelled button.
        setButton(view, R.id.cancel_btn, null, null);
    }
}
