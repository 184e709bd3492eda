/*
 * Builds a single-offer upsell dialog from an offer title, a price and a SimpleUpsellOrigin, all
 * stored in the fragment arguments. onViewCreated reads them back, puts the price into the message
 * and wires the Subscribe button to report the origin to the OnSubscribeListener, if one is set.
 * Cancel gets a label but no action of its own.
 */
package com.dalnenex.cloudtvr.view.transactional.subscribe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.common.image.ArtImageLoaderFactory;

/**
 * Offers the one subscription that unlocks what the user picked: its title, price and a Subscribe
 * button. Subscribe hands over to the listener that runs the transaction; the dialog itself buys
 * nothing.
 */
public class SimpleUpsellSubscriptionDialog extends SubscriptionDialog {

    public static final String TAG = "SimpleUpsellSubscriptionDialog";
    private static final String ARG_TITLE = "title";
    private static final String ARG_PRICE = "price";
    private static final String ARG_ORIGIN = "origin";

    /**
     * Where the upsell was raised from.
     */
    public enum SimpleUpsellOrigin {
        DIRECT_TUNE,
        ENTITY,
        BROWSE,
        GUIDE
    }

    /**
     * Receives the origin given to newInstance unchanged, so one listener can treat, say, a GUIDE
     * upsell differently from a BROWSE one.
     */
    public interface OnSubscribeListener {
        void onSubscribe(SimpleUpsellOrigin origin);
    }

    ArtImageLoaderFactory artImageLoaderFactory;
    Bus messageBus;

    /**
     * Held only in this field and not in the arguments, so after the system recreates the dialog
     * it is null until set again.
     */
    private OnSubscribeListener onSubscribeListener;

    public static SimpleUpsellSubscriptionDialog newInstance(String offerTitle, String price, SimpleUpsellOrigin origin) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, offerTitle);
        args.putString(ARG_PRICE, price);
        // The enum is stored as a Serializable, so onViewCreated has to cast it back. If
        // newInstance was given null, the listener receives null.
        args.putSerializable(ARG_ORIGIN, origin);
        SimpleUpsellSubscriptionDialog dialog = new SimpleUpsellSubscriptionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnSubscribeListener(OnSubscribeListener onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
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
        // Final so the Subscribe runnable can capture it. It is read once each time the view is
        // created.
        final SimpleUpsellOrigin origin = (SimpleUpsellOrigin) getArguments().getSerializable(ARG_ORIGIN);
        setTexts(view, getArguments().getString(ARG_TITLE),
                getString(R.string.upsell_subscription_price, getArguments().getString(ARG_PRICE)));
        setButton(view, R.id.ok_btn, getString(R.string.purchase_subscribe), new Runnable() {
            @Override
            public void run() {
                // With no listener set, pressing Subscribe reports nothing.
                if (onSubscribeListener != null) {
                    onSubscribeListener.onSubscribe(origin);
                }
            }
        });
        setButton(view, R.id.cancel_btn, getString(R.string.cancel), null);
    }
}
