/*
 * Walks a purchase through the screens. A PIN is first set on the server with a direct form POST.
 * The user then opens a featured title, chooses Buy, agrees to the consent dialog, types a wrong
 * PIN and then the right one, and dismisses the confirmation. Finally the title must show in
 * Purchases. Two helpers reach dialogs by fragment tag: pinDialog uses the framework fragment
 * manager, and answer uses the support one and waits until its alert is showing before clicking a
 * button.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import static com.dalnenex.cloudtvr.Screens.awaitTexts;
import static com.dalnenex.cloudtvr.Screens.click;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.cloudtvr.view.StaticNavSection;
import com.dalnenex.cloudtvr.view.parentalcontrols.PurchasePinDialogFragment;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class MercuryPurchaseTest extends BrowseScreenTestCase {

    @Test
    public void aTitleIsBoughtWithThePurchasePinAndShowsInPurchases() throws Exception {
        // Set before the browse screen opens, so the account already has this PIN when the
        // purchase asks for it.
        setPurchasePin("2468");
        openBrowse();
        ((DrawerLayout) browse.findViewById(R.id.nav_drawer)).openDrawer(browse.findViewById(R.id.flyin_menu), false);
        click(browse, View.NO_ID, "Featured");
        click(browse, R.id.gallery_item_title, "Harbor Lights");
        awaitTexts(browse, R.id.entity_title, "Harbor Lights");
        // The action buttons ignore clicks in the first second of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Not bought yet: no Watch
        assertFalse(awaitTexts(browse, View.NO_ID, "Rent or Buy").contains(browse.getString(R.string.action_button_watch)));
        click(browse, View.NO_ID, "Rent or Buy");
        // Waiting for both offer buttons means the offers have loaded, with the rent and buy
        // prices of this title.
        awaitTexts(browse, View.NO_ID, "Rent $3.99", "Buy $14.99");

        click(browse, View.NO_ID, "Buy $14.99");
        answer(PurchaseConsentDialog.TAG, DialogInterface.BUTTON_POSITIVE);

        // getDialog stays null until the fragment has created its dialog, so both conditions are
        // needed before any view inside it is touched.
        waitUntil(() -> pinDialog() != null && pinDialog().getDialog() != null);
        ((EditText) pinDialog().getDialog().findViewById(R.id.pin_entry)).setText("1111");
        // No button is pressed: setting the text alone makes the dialog check the PIN, and one
        // wrong try leaves "2 attempts left".
        assertEquals("Incorrect PIN. 2 attempts left.",
                ((TextView) pinDialog().getDialog().findViewById(R.id.pin_prompt_state)).getText().toString());
        ((EditText) pinDialog().getDialog().findViewById(R.id.pin_entry)).setText("2468");

        // Only the right PIN leads to this confirmation; its negative button closes it without any
        // other action.
        answer(PurchaseConfirmationDialog.TAG, DialogInterface.BUTTON_NEGATIVE);
        browse.goToSection(StaticNavSection.PURCHASES);
        // The purchase count is read from the list's empty-state view id, which here shows "You
        // have 1 purchase.".
        assertEquals(singletonList("You have 1 purchase."), awaitTexts(browse, R.id.recording_list_empty, "You have 1 purchase."));
        assertEquals(singletonList("Harbor Lights"), awaitTexts(browse, R.id.gallery_item_title, "Harbor Lights"));
    }

    private PurchasePinDialogFragment pinDialog() {
        // Runs any committed but pending fragment transactions, so a dialog fragment that was just
        // shown can already be found by its tag.
        browse.getFragmentManager().executePendingTransactions();
        return (PurchasePinDialogFragment) browse.getFragmentManager().findFragmentByTag(PurchasePinDialogFragment.Companion.getTAG());
    }

    /**
     * Polls until the support fragment with this tag has a showing dialog, then looks it up again
     * and clicks the given DialogInterface button on it as an AlertDialog.
     */
    private void answer(String tag, int button) throws Exception {
        waitUntil(() -> {
            DialogFragment dialog = (DialogFragment) browse.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
        });
        ((AlertDialog) ((DialogFragment) browse.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()).getButton(button).performClick();
    }

    /**
     * The account's purchase PIN, as set earlier on the server.
     */
    private static void setPurchasePin(String pin) throws Exception {
        // server is the running XtvApiServer. The body is a form-encoded "pin=…" pair sent with
        // POST.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getRootUrl() + "settings/purchasePin").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("pin=" + pin).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the status, so the PIN is stored before
        // the test continues.
        assertEquals(200, connection.getResponseCode());
    }
}
