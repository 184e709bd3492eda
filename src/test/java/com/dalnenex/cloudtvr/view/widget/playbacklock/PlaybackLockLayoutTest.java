/*
 * Checks that the playback lock layout, once bound to a presenter, shows that presenter's texts
 * and buttons, and that unbinding hides it. The cellular case binds a presenter that takes a
 * FlowController. Here that controller is a dynamic proxy that only records the names of the
 * methods invoked on it, so a button click can be checked by the call names it leaves in
 * flowCalls. The technical-difficulty case binds a presenter that takes resources only, and checks
 * that the headline and both buttons are hidden.
 */
package com.dalnenex.cloudtvr.view.widget.playbacklock;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.view.FlowController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaybackLockLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> flowCalls = new ArrayList<>();
    /**
     * Each call on this proxy appends the method name to flowCalls and returns null, so the test
     * sees which navigation the layout asked for without a real controller.
     */
    private final FlowController flowController = (FlowController) Proxy.newProxyInstance(
            FlowController.class.getClassLoader(), new Class<?>[]{FlowController.class},
            (proxy, method, args) -> {
                flowCalls.add(method.getName());
                return null;
            });

    private PlaybackLockLayout inflate() {
        // The layout is inflated with no parent, so the root of R.layout.playback_lock must itself
        // be a PlaybackLockLayout for this cast to hold.
        return (PlaybackLockLayout) LayoutInflater.from(context).inflate(R.layout.playback_lock, null);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void cellularLockExplainsItselfAndItsOneButtonLeadsToSettings() {
        PlaybackLockLayout lock = inflate();
        lock.bind(new CellularRestrictionsPlaybackLockPresenter(context.getResources(), flowController));

        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(context.getString(R.string.playback_lock_cellular_headline), text(lock, R.id.playback_lock_headline));
        assertEquals(context.getString(R.string.playback_lock_cellular_body), text(lock, R.id.playback_lock_body));
        assertEquals(View.GONE, lock.findViewById(R.id.playback_lock_promoted_button).getVisibility());
        assertEquals(View.GONE, lock.findViewById(R.id.playback_lock_loading).getVisibility());

        // The unpromoted button is the only action shown here, and its click must reach the
        // controller exactly once, as goToSettings.
        lock.findViewById(R.id.playback_lock_unpromoted_button).performClick();
        assertEquals(1, flowCalls.size());
        assertEquals("goToSettings", flowCalls.get(0));

        // unbind hides the whole layout, not just its texts and buttons.
        lock.unbind();
        assertEquals(View.GONE, lock.getVisibility());
    }

    @Test
    public void technicalDifficultyLockOffersNoAction() {
        PlaybackLockLayout lock = inflate();
        lock.bind(new ValidateAssetUrlPlaybackLockPresenter(context.getResources()));

        assertEquals(context.getString(R.string.playback_lock_generic_technical_difficulties),
                text(lock, R.id.playback_lock_body));
        assertEquals(View.GONE, lock.findViewById(R.id.playback_lock_headline).getVisibility());
        assertEquals(View.GONE, lock.findViewById(R.id.playback_lock_promoted_button).getVisibility());
        assertEquals(View.GONE, lock.findViewById(R.id.playback_lock_unpromoted_button).getVisibility());
    }
}
