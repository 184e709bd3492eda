/*
 * Checks the parental PIN delegate's PIN matching and its snooze state against a user manager
 * backed by Robolectric shared preferences. Settings are read from JSON with Jackson, and
 * isPinValid compares their PIN with an entry. The first test shows that canBeSnoozed stays false
 * while only a snooze length is set. It turns true once handlePinValidated has reported to the
 * listener, and false again when the length is switched to OFF.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.descriptions.PinSnoozeDescription;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromptForPinDialogDelegateTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Each call builds a new manager over the same "users" preference file with the current user
     * key "alice", so snooze settings written through one manager stay in that file for the rest
     * of the test.
     */
    private XtvUserManager newUserManager() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("users", Context.MODE_PRIVATE);
        CurrentUser currentUser = new CurrentUser(prefs);
        currentUser.setKey("alice");
        return new XtvUserManager(mapper, prefs, new JsonSerializer(mapper), currentUser);
    }

    @Test
    public void rightPinUnlocksAndStartsTheSnoozeWrongPinDoesNot() throws Exception {
        ParentalControlsSettings settings = mapper.readValue("{\"enabled\":true,\"pin\":\"2468\"}", ParentalControlsSettings.class);
        XtvUserManager userManager = newUserManager();
        // Setting a length alone does not enable snoozing: canBeSnoozed below still reports false
        // until a PIN has been validated.
        userManager.getUserSettings().setPinSnoozeKey(PinSnoozeDescription.ONE_HOUR);
        PromptForPinDialogDelegate delegate = new PromptForPinDialogDelegate(userManager);
        final List<PinPostValidationAction> validated = new ArrayList<>();
        PromptForPinDialogDelegate.PinValidatedListener listener = new PromptForPinDialogDelegate.PinValidatedListener() {
            @Override
            public void onPinValidated(PinPostValidationAction action) {
                validated.add(action);
            }

            @Override
            public void onPinAborted(PinPostValidationAction action) {
            }
        };

        // A wrong entry is rejected and leaves snoozing unavailable.
        assertFalse(delegate.isPinValid(settings.getPin(), "1234"));
        assertFalse(PromptForPinDialogDelegate.canBeSnoozed(userManager));

        assertTrue(delegate.isPinValid(settings.getPin(), "2468"));
        // Validation both forwards the action to the listener and, as the assertions after it
        // show, makes snoozing available.
        delegate.handlePinValidated(listener, PinPostValidationAction.ENTITY_UNLOCKED);
        assertEquals(1, validated.size());
        assertEquals(PinPostValidationAction.ENTITY_UNLOCKED, validated.get(0));
        assertTrue(PromptForPinDialogDelegate.canBeSnoozed(userManager));

        // Switching the length to OFF after validation makes snoozing unavailable again at once.
        userManager.getUserSettings().setPinSnoozeKey(PinSnoozeDescription.OFF);
        assertFalse(PromptForPinDialogDelegate.canBeSnoozed(userManager));
    }

    @Test
    public void settingsWithoutAPinAcceptNoPin() throws Exception {
        // The JSON has no pin key, so the settings carry no configured PIN, and an entry such as
        // "0000" must not match it.
        ParentalControlsSettings settings = mapper.readValue("{\"enabled\":false}", ParentalControlsSettings.class);
        assertFalse(new PromptForPinDialogDelegate(newUserManager()).isPinValid(settings.getPin(), "0000"));
    }
}
