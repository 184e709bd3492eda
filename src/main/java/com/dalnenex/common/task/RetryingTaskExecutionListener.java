package com.dalnenex.common.task;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.dalnenex.common.view.DefaultErrorDialog;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

import org.apache.commons.lang3.Validate;

/**
 * An implementation of TaskExecutionListener which provides simple error display and retry logic
 *
 * When an exception is thrown, an error dialog for the exception will be shown.  If the formatted error is
 * retryable, the dialog offers to execute the task again.
 */
public abstract class RetryingTaskExecutionListener<T> extends DefaultTaskExecutionListener<T> {

    private final TaskExecutor<T> provider;
    private final Context context;
    private final ErrorFormatter errorFormatter;
    /**
     * Stays null unless the four-argument constructor is used.
     */
    private DialogInterface.OnCancelListener cancelListener;

    /**
     * Constructor without a cancel listener
     * @param provider
     * @param context
     */
    protected RetryingTaskExecutionListener(final TaskExecutor<T> provider,
                                            final Context context,
                                            final ErrorFormatter errorFormatter) {
        super();
        this.provider = provider;
        this.context = context;
        this.errorFormatter = errorFormatter;
    }

    /**
     * Constructor which also accepts a cancel listener
     * @param provider
     * @param context
     * @param cancelListener
     */
    protected RetryingTaskExecutionListener(final TaskExecutor<T> provider,
                                            final Context context,
                                            final ErrorFormatter errorFormatter,
                                            final DialogInterface.OnCancelListener cancelListener) {
        // Delegates so the three shared fields are assigned in one place; the cancel listener is
        // added afterwards.
        this(provider, context, errorFormatter);
        this.cancelListener = cancelListener;
    }

    @Override
    public void onStaleResultAvailable(T result) {
        super.onStaleResultAvailable(result);
        // A stale result is handled like a fresh one: after the base handling, onPostExecute
        // receives it.
        onPostExecute(result);
    }

    @Override
    public void onError(Exception e) {
        // A null exception throws NullPointerException here, before any dialog is built.
        Validate.notNull(e);

        final FormattedError formattedError = errorFormatter.formatError(e);
        final DefaultErrorDialog.Builder errorDialogBuilder = new DefaultErrorDialog.Builder(formattedError)
                .setCancelListener(cancelListener);
        // Only retryable errors get a retry action; any other error shows the dialog without one.
        if (formattedError.isFailedOperationRetryable()) {
            errorDialogBuilder.setRetryListener(new DefaultErrorDialog.TryAgainListener() {
                @Override
                public void tryAgain() {
                    // Re-runs the task with this same listener, so another failure shows a new
                    // dialog that can offer retry again.
                    provider.execute(RetryingTaskExecutionListener.this);
                }
            });
        }

        final DefaultErrorDialog errorDialog = errorDialogBuilder.build();
        // The context must be a FragmentActivity; any other Context throws ClassCastException
        // here.
        errorDialog.show(((FragmentActivity) context).getSupportFragmentManager(), DefaultErrorDialog.TAG);
    }
}
