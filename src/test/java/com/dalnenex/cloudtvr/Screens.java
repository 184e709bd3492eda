package com.dalnenex.cloudtvr;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenex.common.model.linear.GridDataProvider;
import com.dalnenex.common.time.Interval;
import com.dalnenex.common.view.guide.GridFilter;
import com.dalnenex.common.view.guide.GridFragment;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads what a screen of the running app shows, moving the main looper on while loads run until
 * the screen shows what is awaited.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * The texts of the shown views with the id, once they include every expected text; the test
     * fails when they don't in time.
     */
    public static List<String> awaitTexts(Activity activity, int id, String... expected) throws Exception {
        RunningAppTestCase.waitUntil(() -> texts(activity.getWindow().getDecorView(), id, new ArrayList<String>())
                .containsAll(Arrays.asList(expected)));
        return texts(activity.getWindow().getDecorView(), id, new ArrayList<String>());
    }

    /**
     * The view with the id once the screen shows it.
     */
    public static View awaitView(Activity activity, int id) throws Exception {
        RunningAppTestCase.waitUntil(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /**
     * Waits until the guide in the content frame has every data block of the time it last asked its
     * provider for: it redraws as each block comes, closing a program's detail opened before. The
     * time the grid shows can trail that request by a minute and so miss a block still to come.
     */
    public static void awaitGuideLoaded(FragmentActivity activity) throws Exception {
        RunningAppTestCase.waitUntil(() -> {
            Fragment guide = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (!(guide instanceof GridFragment)) {
                return false;
            }
            GridDataProvider provider = ReflectionHelpers.getField(guide, "gridDataProvider");
            GridFilter lastRequest = ReflectionHelpers.getField(provider, "lastGridFilter");
            return lastRequest != null && provider.hasAllDataFor(ReflectionHelpers.<Interval>getField(lastRequest, "filterWindow"));
        });
    }

    /**
     * Clicks the nearest clickable view holding the shown text with the id (View.NO_ID for a view
     * without one), once it shows.
     */
    public static void click(Activity activity, int id, String text) throws Exception {
        awaitTexts(activity, id, text);
        click(activity.getWindow().getDecorView(), id, text);
    }

    /**
     * Clicks as above in a dialog's window, once the dialog shows the text.
     */
    public static void click(Dialog dialog, int id, String text) throws Exception {
        RunningAppTestCase.waitUntil(() -> find(dialog.getWindow().getDecorView(), id, text) != null);
        click(dialog.getWindow().getDecorView(), id, text);
    }

    private static void click(View root, int id, String text) {
        View view = find(root, id, text);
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
