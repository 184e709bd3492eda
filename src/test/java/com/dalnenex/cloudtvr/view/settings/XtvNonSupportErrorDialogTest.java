/*
 * Shows XtvNonSupportErrorDialog in a bare Activity for a retryable and a non-retryable
 * FormattedError and counts which listener its OK button reaches. Retryable errors show Cancel and
 * send OK to retry; other errors hide Cancel, and OK cancels and removes the dialog.
 */
package com.dalnenex.cloudtvr.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.view.FormattedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XtvNonSupportErrorDialogTest {

    /**
     * Single-element arrays let the anonymous listeners increment counts they capture; JUnit makes
     * a new instance per test, so each test starts from zero.
     */
    private final int[] retries = new int[1];
    private final int[] cancels = new int[1];

    private XtvNonSupportErrorDialog show(boolean retryable) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XtvNonSupportErrorDialog dialog = new XtvNonSupportErrorDialog.Builder(
                new FormattedError("Can't load", "Try again later", null, retryable))
                .setRetryListener(new XtvNonSupportErrorDialog.TryAgainListener() {
                    @Override
                    public void tryAgain() {
                        retries[0]++;
                    }
                })
                .setCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        cancels[0]++;
                    }
                })
                .build();
        dialog.show(activity.getFragmentManager(), XtvNonSupportErrorDialog.TAG);
        // Running pending transactions attaches the dialog now, so getView() is non-null when the
        // caller uses it.
        activity.getFragmentManager().executePendingTransactions();
        return dialog;
    }

    @Test
    public void retryableErrorOffersRetryAndCancel() {
        XtvNonSupportErrorDialog dialog = show(true);
        View view = dialog.getView();
        assertEquals("Try again later", ((TextView) view.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.cancel_btn).getVisibility());

        // On a retryable error OK calls tryAgain once and never the cancel listener.
        view.findViewById(R.id.ok_btn).performClick();
        assertEquals(1, retries[0]);
        assertEquals(0, cancels[0]);
    }

    @Test
    public void otherErrorsOnlyCancel() {
        XtvNonSupportErrorDialog dialog = show(false);
        View view = dialog.getView();
        assertEquals(View.GONE, view.findViewById(R.id.cancel_btn).getVisibility());

        view.findViewById(R.id.ok_btn).performClick();
        // The cancel and removal are posted, so the main looper is idled before checking the count
        // and isAdded().
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, retries[0]);
        assertEquals(1, cancels[0]);
        assertFalse(dialog.isAdded());
    }
}
