package com.dalnenex.cloudtvr.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Opens screens the way the app does, from the browse screen's flow controller, and reads what
 * they show once their loads from the API stand-in are in.
 */
public abstract class BrowseScreenTestCase extends RunningAppTestCase {
    protected BrowseActivity browse;

    protected BrowseActivity openBrowse() throws Exception {
        browse = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        waitUntil(() -> shownFragment() != null);
        return browse;
    }

    protected Fragment shownFragment() {
        return browse.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The texts of the visible TextViews with that id under the content frame, in layout order. */
    protected List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        collect(browse.findViewById(R.id.content_frame), id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    /** Moves the main looper's clock on while background loads run, until the condition holds (or fails the test). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int round = 0; round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("Condition not met in time", condition.call());
    }

    protected String link(String path) {
        return server.getRootUrl() + path;
    }
}
