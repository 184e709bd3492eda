/*
 * Checks the app's start path under Robolectric. One test reflects over the application object: it
 * calls getApplicationComponent and asserts that every field marked @Inject holds a value. The
 * others build the launcher activity from the package's launch intent, changing only its extras or
 * data, and read the next activity it asked to start, which Robolectric records rather than
 * starts.
 */
package com.dalnenex.cloudtvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.dalnenex.cloudtvr.view.BrowseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * The start: the manifest's application builds the graph and injects itself, and the launcher
 * activity leads on to the main screen.
 */
public class XtvApplicationStartTest extends RunningAppTestCase {
    /**
     * Compared by class name, because the intents name their target classes as strings.
     */
    private static final String APPLICATION = XtvApplication.class.getName();
    private static final String MAIN_SCREEN = BrowseActivity.class.getName();

    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
    }

    @Test
    public void applicationBuildsTheGraphAndInjectsItsFields() throws Exception {
        assertEquals(APPLICATION, application.getClass().getName());
        // The method is looked up by name on the runtime class; if it is missing,
        // NoSuchMethodException fails the test.
        assertNotNull(application.getClass().getMethod("getApplicationComponent").invoke(application));
        // getDeclaredFields leaves out superclass fields, so only the fields the application class
        // declares itself are checked.
        for (Field field : application.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                assertNotNull(field.getName() + " was not injected", field.get(application));
            }
        }
    }

    @Test
    public void launchActivityLeadsOnToTheMainScreen() throws Exception {
        Activity launchActivity = launch(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));

        Intent next = shadowOf(launchActivity).getNextStartedActivity();
        assertEquals(MAIN_SCREEN, next.getComponent().getClassName());
        // A plain launch passes no data on to the main screen.
        assertNull(next.getData());
        assertTrue(launchActivity.isFinishing());
    }

    @Test
    public void deepLinkLeadsToTheMainScreenWithTheLink() throws Exception {
        // The same URI must come out as the next intent's data, so the link is passed on
        // unchanged.
        Uri link = Uri.parse("freerangetv://guide");
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())
                .setAction(Intent.ACTION_VIEW).setData(link);

        Intent next = shadowOf(launch(intent)).getNextStartedActivity();
        assertEquals(MAIN_SCREEN, next.getComponent().getClassName());
        assertEquals(link, next.getData());
    }

    @Test
    public void exitIntentOnlyFinishes() throws Exception {
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())
                .putExtra("exit", true);

        Activity launchActivity = launch(intent);
        // With the exit extra nothing is started, yet the activity still finishes.
        assertNull(shadowOf(launchActivity).getNextStartedActivity());
        assertTrue(launchActivity.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, because its class name is what gets loaded.
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }
}
