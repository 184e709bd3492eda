/*
 * Builds a subscription choice dialog from a title and a list of ready-formatted offer lines kept
 * in the fragment arguments, with one list row per line. Tapping a row reports its position to the
 * OnOfferSelectedListener, if one is set, and then dismisses the dialog. The message bus reaches
 * the SubscriptionDialog base through bus(), and injection in onAttach fills it before
 * onViewCreated runs.
 */
package com.dalnenex.cloudtvr.view.transactional.subscribe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.common.image.ArtImageLoaderFactory;

import java.util.ArrayList;

/**
 * Offers several subscriptions that each unlock what the user picked, one row per offer with its
 * price. Picking a row hands its index to the listener that runs the transaction.
 */
public class ComplexUpsellSubscriptionDialog extends SubscriptionDialog {

    public static final String TAG = "ComplexUpsellSubscriptionDialog";
    private static final String ARG_TITLE = "title";
    private static final String ARG_OFFERS = "offers";

    public interface OnOfferSelectedListener {
        void onOfferSelected(int offerIndex);
    }

    ArtImageLoaderFactory artImageLoaderFactory;
    Bus messageBus;

    /**
     * Kept only in this field, not in the arguments, so a dialog the system recreates has no
     * listener until one is set again. In that case a tap only dismisses.
     */
    private OnOfferSelectedListener onOfferSelectedListener;

    /**
     * Each offer line is shown as given, e.g. "Movie Pack - $9.99/month".
     */
    public static ComplexUpsellSubscriptionDialog newInstance(String title, ArrayList<String> offerLines) {
        // Title and offers go into the arguments bundle so they survive recreation of the
        // fragment, which constructor parameters would not.
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putStringArrayList(ARG_OFFERS, offerLines);
        ComplexUpsellSubscriptionDialog dialog = new ComplexUpsellSubscriptionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnOfferSelectedListener(OnOfferSelectedListener onOfferSelectedListener) {
        this.onOfferSelectedListener = onOfferSelectedListener;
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
        setTexts(view, getArguments().getString(ARG_TITLE), getString(R.string.upsell_subscription_choose));
        // OK gets no label and no action, so choosing happens through the list rows.
        setButton(view, R.id.ok_btn, null, null);
        setButton(view, R.id.cancel_btn, getString(R.string.cancel), null);
        ListView offers = (ListView) view.findViewById(R.id.upsell_offers);
        offers.setVisibility(View.VISIBLE);
        // Rows keep the list order, so a row's position is its index in offerLines. Tapping the
        // second row reports 1.
        offers.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getArguments().getStringArrayList(ARG_OFFERS)));
        offers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                if (onOfferSelectedListener != null) {
                    onOfferSelectedListener.onOfferSelected(position);
                }
                // Runs even when no listener is set, so a tap always closes the dialog.
                dismiss();
            }
        });
    }
}
