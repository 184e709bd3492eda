/*
 * Checks OfflinePlaybackLock with no active network and then with wifi. Evaluating with no
 * connection resolves to locked. A ConnectionChangeEvent posted on the bus moves the lock to
 * REQUEST_EVALUATE without evaluating, and the next evaluate with wifi unlocks it. A listener
 * records the evaluation state at each notification, to check how many state changes occurred and
 * in what order.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.dalnenex.cloudtvr.inhome.ConnectionChangeEvent;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflinePlaybackLockTest {

    @Test
    public void blocksWithoutAConnectionAndAsksAgainWhenTheConnectionChanges() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        Bus bus = new Bus(ThreadEnforcer.ANY);
        OfflinePlaybackLock lock = new OfflinePlaybackLock(new InternetConnection(connectivityManager, wifiManager), bus);
        // Collects the lock's evaluation state each time a listener is notified.
        final List<PlaybackLock.EvaluationState> seen = new ArrayList<>();
        lock.addStateChangeListener(new StateChangeListener() {
            @Override
            public void onStateChanged(PlaybackLock changed) {
                seen.add(changed.getEvaluationState());
            }
        });

        // A null active network means there is no connection at all.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        lock.evaluate();
        assertTrue(lock.isLocked());
        // Evaluation finishes within the call, so the state is already RESOLVED here.
        assertEquals(PlaybackLock.EvaluationState.RESOLVED, lock.getEvaluationState());

        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The lock subscribes to connection changes on this bus. The event only asks for a new
        // evaluation, so the lock stays untouched until evaluate is called again.
        bus.post(new ConnectionChangeEvent(true));
        assertEquals(PlaybackLock.EvaluationState.REQUEST_EVALUATE, lock.getEvaluationState());
        lock.evaluate();
        assertFalse(lock.isLocked());

        // Two evaluations and one event produce four notifications in all, the third of them being
        // REQUEST_EVALUATE.
        assertEquals(4, seen.size());
        assertEquals(PlaybackLock.EvaluationState.REQUEST_EVALUATE, seen.get(2));
    }
}
