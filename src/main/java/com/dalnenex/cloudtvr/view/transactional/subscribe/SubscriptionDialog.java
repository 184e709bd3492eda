package com.dalnenex.cloudtvr.view.transactional.subscribe;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.event.SubscriptionSucceededEvent;

/**
 * Common frame of the subscription dialogs: a title, a message and up to two buttons. The dialog
 * closes itself when a subscription succeeds while it is showing.
 */
public abstract class SubscriptionDialog extends DialogFragment {

    protected abstract Bus bus();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.subscription_dialog, container, false);
    }

    /**
     * The bus only finds handlers declared on the registered object's own class, so the handler
     * lives here rather than on the dialog subclasses.
     */
    private final Object subscriptionListener = new Object() {
        @Subscribe
        public void onSubscriptionSucceeded(SubscriptionSucceededEvent event) {
            dismissAllowingStateLoss();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        bus().register(subscriptionListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        bus().unregister(subscriptionListener);
    }

    protected void setTexts(View view, CharSequence title, CharSequence message) {
        ((TextView) view.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.dialog_message)).setText(message);
    }

    /**
     * A null label hides the button. The dialog closes after the action runs.
     */
    protected void setButton(View view, int buttonId, CharSequence label, final Runnable action) {
        Button button = (Button) view.findViewById(buttonId);
        if (label == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action != null) {
                    action.run();
                }
                dismiss();
            }
        });
    }
}
