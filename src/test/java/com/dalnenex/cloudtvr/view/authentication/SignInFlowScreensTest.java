/*
 * Covers two sign-in flow screens for the signed-in user that RunningAppTestCase provides. The
 * eligibility check finishes with RESULT_OK. After the cellular setting is flipped, sign-out is
 * expected to restore it and start LaunchActivity. A deep link sent to IntentForwardingActivity
 * must reach BrowseActivity with its action, data and extras unchanged.
 */
package com.dalnenex.cloudtvr.view.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.comcast.cim.android.view.launch.IntentForwardingActivity;
import com.comcast.cim.android.view.settings.SignoutActivity;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.common.view.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SignInFlowScreensTest extends RunningAppTestCase {

    @Test
    public void aSignedInUserPassesTheEligibilityCheckAndSigningOutDropsTheUserAndRelaunches() {
        EligibilityCheckActivity check = Robolectric.buildActivity(EligibilityCheckActivity.class).setup().get();
        assertTrue(check.isFinishing());
        // The shadow exposes the result code the activity set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());

        XtvUserManager userManager = check.userManager;
        // Flipping whatever the current value is keeps the test independent of the default;
        // sign-out must bring back the original value.
        boolean cellular = userManager.getUserSettings().isCellularStreamingEnabled();
        userManager.getUserSettings().setCellularStreamingEnabled(!cellular);

        SignoutActivity signout = Robolectric.buildActivity(SignoutActivity.class).setup().get();
        assertTrue(signout.isFinishing());
        assertEquals(cellular, userManager.getUserSettings().isCellularStreamingEnabled());
        // Takes the next started intent from the application's shadow, since that is where
        // LaunchActivity's start is expected.
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), relaunch.getComponent().getClassName());
    }

    @Test
    public void aForwardedIntentReachesTheDefaultScreenWithItsDataAndExtras() {
        // A custom-scheme URI plus an extra, both checked later to survive forwarding.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("freerangetv://channel/c1")).putExtra("source", "widget");
        IntentForwardingActivity forwarding = Robolectric.buildActivity(IntentForwardingActivity.class, link).setup().get();

        assertTrue(forwarding.isFinishing());
        // This intent is read from the forwarding activity's own shadow, unlike the sign-out case
        // above.
        Intent forwarded = shadowOf(forwarding).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), forwarded.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, forwarded.getAction());
        assertEquals("freerangetv://channel/c1", forwarded.getDataString());
        assertEquals("widget", forwarded.getStringExtra("source"));
    }
}
