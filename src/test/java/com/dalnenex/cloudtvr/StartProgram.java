/*
 * Runs the app once and reports its first screen instead of asserting anything. run resolves the
 * launcher intent and builds that activity with start, then follows at most one activity it
 * started. It then alternates settle with print of the visible view tree and save of a PNG. settle
 * must come first, because loads finish on background threads and only reach the views once the
 * main looper runs. After Back it settles again and prints the decor view captured earlier, so the
 * second dump shows what that same window holds afterwards.
 */
package com.dalnenex.cloudtvr;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the program under Robolectric (its host): the API stand-in on localhost, the manifest's
 * application, then its launcher activity and the screen that activity leads on to. Prints what
 * that screen shows and saves it as target/first-screen.png. Its name keeps it out of `verify`;
 * run it with {@code mvn -q test -Dtest=StartProgram}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class StartProgram extends RunningAppTestCase {
    /**
     * Real time that settle spends in total; each pass sleeps at least 50 ms, so the loop makes at
     * most about 60 passes.
     */
    private static final long SETTLE_MILLIS = 3000;

    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("API stand-in at " + server.getRootUrl());
        System.out.println("Application: " + application.getClass().getName());

        // When the package has no launcher entry this is null, and the assertion below fails with
        // a readable message rather than a null pointer in start.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        Activity activity = start(launch);
        System.out.println("Launched: " + activity.getClass().getName());

        // Robolectric only records the intent the launcher activity sent and does not start that
        // activity, so it is built here by hand; only the first recorded intent is followed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A null component means an implicit intent, which start could not turn into a class name,
        // so it is skipped.
        if (next != null && next.getComponent() != null) {
            activity = start(next);
            System.out.println("Led on to: " + activity.getClass().getName());
        }
        settle();

        System.out.println("Title: " + activity.getTitle());
        View decor = activity.getWindow().getDecorView();
        print(decor, activity.getResources(), "");
        File png = new File("target", "first-screen.png");
        save(decor, png);
        System.out.println("Screen saved as " + png.getPath());

        // Back may finish the activity; the title and tree printed afterwards show what is left of
        // the same window.
        activity.onBackPressed();
        settle();
        System.out.println("After Back: " + activity.getTitle());
        print(decor, activity.getResources(), "");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's explicit component, so the intent must name one;
        // setup takes the activity through create, start and resume and makes it visible.
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /**
     * Lets the background loads finish and their results reach the screen.
     */
    private static void settle() throws InterruptedException {
        // Real time passes as well as looper time, so background threads can post their results;
        // each pass also runs 50 ms of the main looper's clock.
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A last idle runs whatever the final pass posted that is already due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first dump with two more spaces of indent per level; a view that is not VISIBLE is
     * left out together with all of its children.
     */
    private static void print(View view, Resources resources, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids made at runtime have no resource entry, so the raw number is printed instead.
            try {
                line.append(" #").append(resources.getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        // Empty texts are left out to keep the dump short.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), resources, indent + "  ");
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // A view that has not been laid out has zero size, and createBitmap refuses zero, so each
        // side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates the target directory when the run starts from a clean tree, since opening the
        // stream would fail without it.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
