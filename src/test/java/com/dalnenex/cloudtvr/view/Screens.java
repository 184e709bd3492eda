package com.dalnenex.cloudtvr.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads what a screen of the running app shows. Loads run on executor threads and post their
 * results to the main looper, so the looper is moved on until the screen shows what is awaited.
 */
public final class Screens {
    private static final int ROUNDS = 300;

    private Screens() {
    }

    /**
     * The texts of the shown views with the id, once they include every expected text or after
     * about ten seconds.
     */
    public static List<String> awaitTexts(Activity activity, int id, String... expected) throws InterruptedException {
        List<String> shown = texts(activity.getWindow().getDecorView(), id, new ArrayList<String>());
        for (int round = 0; round < ROUNDS && !shown.containsAll(Arrays.asList(expected)); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            shown = texts(activity.getWindow().getDecorView(), id, new ArrayList<String>());
        }
        return shown;
    }

    /**
     * The view with the id once the screen shows it, or null after about ten seconds.
     */
    public static View awaitView(Activity activity, int id) throws InterruptedException {
        for (int round = 0; round < ROUNDS && activity.findViewById(id) == null; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return activity.findViewById(id);
    }

    /**
     * Clicks the nearest clickable view holding the shown text with the id (View.NO_ID for a view
     * without one), once it shows.
     */
    public static void click(Activity activity, int id, String text) throws InterruptedException {
        awaitTexts(activity, id, text);
        View view = find(activity.getWindow().getDecorView(), id, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("Nothing to click shows \"" + text + "\"");
        }
        view.performClick();
    }

    private static List<String> texts(View view, int id, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view.getId() == id && view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        return into;
    }

    private static View find(View view, int id, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
