/*
 * Checks that CellularRestrictionsPlaybackLock locks on a mobile network, stays unlocked on wifi,
 * and unlocks on mobile once the user's settings allow cellular streaming. The active network is
 * set through Robolectric's shadow ConnectivityManager before each evaluate call. Each lock gets
 * its own XtvUserManager over the "users" preferences.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.utils.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CellularRestrictionsPlaybackLockTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Replaces the active network with a connected, available NetworkInfo of the given type and
     * subtype 0.
     */
    private void connect(int type) {
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Builds a lock with a new bus, an InternetConnection over the test's system services and a
     * fresh user manager over the given preferences.
     */
    private CellularRestrictionsPlaybackLock lockFor(SharedPreferences prefs) {
        ObjectMapper mapper = new ObjectMapper();
        XtvUserManager userManager = new XtvUserManager(mapper, prefs, new JsonSerializer(mapper), new CurrentUser(prefs));
        return new CellularRestrictionsPlaybackLock(new Bus(ThreadEnforcer.ANY),
                new InternetConnection(connectivityManager, (WifiManager) context.getSystemService(Context.WIFI_SERVICE)),
                userManager);
    }

    @Test
    public void mobileDataBlocksUnlessTheUserAllowedItAndWifiNeverBlocks() {
        SharedPreferences prefs = context.getSharedPreferences("users", Context.MODE_PRIVATE);
        CellularRestrictionsPlaybackLock lock = lockFor(prefs);

        connect(ConnectivityManager.TYPE_MOBILE);
        // The state is read only when evaluate is called, so each network change is followed by a
        // fresh evaluate.
        lock.evaluate();
        assertTrue(lock.isLocked());

        connect(ConnectivityManager.TYPE_WIFI);
        lock.evaluate();
        assertFalse(lock.isLocked());

        // Writes the setting straight into the preferences entry for the unknownUser key, with
        // commit so it is stored before the next line. No CurrentUser key is set in this test, and
        // the assertion below relies on the new manager reading this entry.
        prefs.edit().putString("usersettings_unknownUser", "{\"cellularStreamingEnabled\":true}").commit();
        // A new lock and manager are built after the write, and a mobile network then leaves that
        // lock unlocked.
        CellularRestrictionsPlaybackLock allowed = lockFor(prefs);
        connect(ConnectivityManager.TYPE_MOBILE);
        allowed.evaluate();
        assertFalse(allowed.isLocked());
    }
}
