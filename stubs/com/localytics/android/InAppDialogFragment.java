// Stand-in for the Localytics SDK's in-app message dialog (the SDK is not served by a registry; the
// in-app renderer is not rebuilt): a plain dialog holding the campaign's HTML in a MarketingWebView,
// sized as the campaign asks, with a dismiss button unless the campaign hides it. It tells the
// messaging listeners when it shows and closes, then its callback.
package com.localytics.android;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class InAppDialogFragment extends DialogFragment {
    private static final String ARG_CAMPAIGN = "campaign";

    private InAppConfiguration configuration;
    private InAppDialogCallback dialogCallback;

    static InAppDialogFragment newInstance(InAppCampaign campaign, InAppConfiguration configuration) {
        InAppDialogFragment fragment = new InAppDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CAMPAIGN, campaign);
        fragment.setArguments(args);
        fragment.configuration = configuration;
        return fragment;
    }

    void setDialogCallback(InAppDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        InAppCampaign campaign = getArguments().getParcelable(ARG_CAMPAIGN);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout root = new FrameLayout(getActivity());
        float density = getResources().getDisplayMetrics().density;
        int width = sizeOf(campaign.getAttributes().get("display_width"), density);
        int height = sizeOf(campaign.getAttributes().get("display_height"), density);
        MarketingWebView webView = new MarketingWebView(getActivity(), new ViewGroup.MarginLayoutParams(width, height));
        webView.setWebViewClient(new MarketingWebView.MarketingWebViewClient(new MarketingWebViewManager(getActivity(), campaign)));
        webView.loadUrl(campaign.getHtmlUrl());
        root.addView(webView, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));

        if (!campaign.isDismissButtonHidden()) {
            ImageButton dismiss = new ImageButton(getActivity());
            if (configuration != null && configuration.getDismissButtonImage() != null) {
                dismiss.setImageBitmap(configuration.getDismissButtonImage());
            } else {
                dismiss.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            }
            dismiss.setContentDescription("close_button");
            dismiss.setOnClickListener(v -> dismiss());
            int side = campaign.getDismissButtonLocation() == Localytics.InAppMessageDismissButtonLocation.RIGHT ? Gravity.END : Gravity.START;
            root.addView(dismiss, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | side));
        }
        dialog.setContentView(root);
        dialog.setOnShowListener(d -> MessagingListenerBroker.getInstance().localyticsDidDisplayInAppMessage());
        return dialog;
    }

    private static int sizeOf(String dp, float density) {
        try {
            int value = Integer.parseInt(dp);
            return value > 0 ? Math.round(value * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        } catch (NumberFormatException e) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MessagingListenerBroker.getInstance().localyticsWillDismissInAppMessage();
        super.onDismiss(dialog);
        MessagingListenerBroker.getInstance().localyticsDidDismissInAppMessage();
        if (dialogCallback != null) {
            dialogCallback.onDialogDismissed();
        }
    }
}
