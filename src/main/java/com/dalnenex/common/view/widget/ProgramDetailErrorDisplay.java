/*
 * A vertical error panel built from an inflated layout that holds a description text and cancel
 * and retry buttons. Every constructor runs init, which injects the ErrorFormatter before
 * inflating. setError turns a Throwable into text through that formatter. Callers supply the click
 * listeners for the two buttons.
 */
package com.dalnenex.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.injection.Default;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

import javax.inject.Inject;

/**
 * Provides an error display with cancel and retry buttons to inform the user about errors.
 */
public class ProgramDetailErrorDisplay extends LinearLayout {

    /**
     * These are only stored. The buttons receive the listeners directly in the setters.
     */
    private View.OnClickListener cancelClickListener;
    private View.OnClickListener retryClickListener;
    private TextView errorDescription;
    private View cancelBtn;
    private View retryBtn;

    @Default
    @Inject
    ErrorFormatter errorFormatter;

    public ProgramDetailErrorDisplay(Context context) {
        super(context);
        init(context);
    }

    public ProgramDetailErrorDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgramDetailErrorDisplay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ((CommonModuleInjectorProvider)context.getApplicationContext()).getInjector().inject(this);
        setOrientation(VERTICAL);
        ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.program_detail_error_display, this, true);

        errorDescription = (TextView) findViewById(R.id.error_description);
        cancelBtn = findViewById(R.id.cancel_btn);
        retryBtn = findViewById(R.id.retry_btn);
    }

    public void setCancelClickListener(OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        // The null check covers a layout that has no cancel button.
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(cancelClickListener);
        }
    }

    public void setRetryClickListener(OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
        if (retryBtn != null) {
            retryBtn.setOnClickListener(retryClickListener);
        }
    }

    public void setError(Throwable error) {
        // Depends on init having injected errorFormatter.
        FormattedError formattedError = errorFormatter.formatError(error);
        errorDescription.setText(formattedError.getDescription());
    }
}
