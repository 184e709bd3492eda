/*
 * Starts the app's real screens under Robolectric against the local API server that
 * RunningAppTestCase runs, and checks behaviour that spans the whole app. It covers foreground
 * tracking, speech when a screen reader is on, recovery after a failing start, links from outside,
 * the first launch and back handling. waitUntil moves the main looper on until a condition holds,
 * and Screens waits for given views or texts. launch and followLink send each intent through the
 * entry activity the manifest names, then build the main screen from the intent that activity
 * starts.
 */
package com.dalnenex.cloudtvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.EditText;

import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.cloudtvr.view.StaticNavSection;
import com.dalnenex.cloudtvr.view.authentication.GetStartedFragment;
import com.dalnenex.common.view.DefaultErrorDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * The app shell around the screens: foreground state, talk mode, a start while the API fails,
 * links from outside, the first launch.
 */
public class AppShellTest extends RunningAppTestCase {

    @Test
    public void startingAndStoppingTheMainScreenReportsForegroundAndBackground() throws Exception {
        // foregroundMonitor belongs to the application instance Robolectric created for this test.
        XtvApplication application = (XtvApplication) RuntimeEnvironment.getApplication();
        ActivityController<BrowseActivity> controller = Robolectric.buildActivity(BrowseActivity.class).setup();
        waitUntil(() -> application.foregroundMonitor.isAppInForeground());

        // Pausing and stopping the only activity must flip the monitor to background, which is
        // polled until it does.
        controller.pause().stop();
        waitUntil(() -> !application.foregroundMonitor.isAppInForeground());
    }

    @Test
    public void withTalkBackOnTheMainScreenMakesItsSpeech() throws Exception {
        AccessibilityServiceInfo talkBack = new AccessibilityServiceInfo();
        // The component is set by reflection, so the enabled service carries the screen reader's
        // package and class names.
        ReflectionHelpers.setField(talkBack, "mComponentName",
                new ComponentName("com.google.android.marvin.talkback", "com.google.android.marvin.talkback.TalkBackService"));
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Both the enabled flag and the service list are set, so the app sees accessibility on and
        // that service among the enabled ones.
        shadowOf(accessibilityManager).setEnabled(true);
        shadowOf(accessibilityManager).setEnabledAccessibilityServiceList(Collections.singletonList(talkBack));

        Robolectric.buildActivity(BrowseActivity.class).setup();

        // A TextToSpeech instance having been created shows the main screen set up speech.
        assertNotNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void aStartWhileTheApiAnswers500ShowsTheErrorDialogAndRetryLoadsTheGuide() throws Exception {
        // server is static and shared by every test in the class, so the finally block turns
        // failing off again even if this wait fails.
        server.setFailing(true);
        final BrowseActivity activity;
        try {
            activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
            waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(DefaultErrorDialog.TAG) != null);
        } finally {
            server.setFailing(false);
        }
        View dialog = ((DefaultErrorDialog) activity.getSupportFragmentManager().findFragmentByTag(DefaultErrorDialog.TAG)).getView();
        // The dialog's ok_btn must carry the retry label.
        Button retry = (Button) dialog.findViewById(R.id.ok_btn);
        assertEquals(activity.getString(R.string.retry), retry.getText().toString());
        retry.performClick();
        // With the server answering normally again, retry loads the guide, whose callsign view
        // then appears.
        Screens.awaitView(activity, R.id.callsign);
    }

    @Test
    public void aLinkFromOutsideOpensTheFavouriteChannelsSection() throws Exception {
        BrowseActivity activity = followLink("freerangetv://app/listings/fav");

        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(StaticNavSection.FAVORITE_CHANNELS.getTag()) != null);
    }

    @Test
    public void aLiveLinkPlaysTheChannelOfItsCompanyAndCallSign() throws Exception {
        BrowseActivity activity = followLink("freerangetv://app/live?companyId=fieldsports&callSign=SPRT");

        // Peeking waits without consuming the started intent, so getNextStartedActivity can still
        // read it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The channel id must end with /channels/c2, the channel the API server has for that
        // company and call sign.
        assertTrue(play.getStringExtra(PlayerActivity.EXTRA_CHANNEL_ID).endsWith("/channels/c2"));
    }

    @Test
    public void aSearchLinkShowsTheResultsOfItsQuery() throws Exception {
        BrowseActivity activity = followLink("freerangetv://app/search?query=mystery");

        Screens.awaitTexts(activity, R.id.search_item_title, "Lakeside Mystery");
        // The link's query must also be placed in the search field.
        assertEquals("mystery", ((EditText) Screens.awaitView(activity, com.comcast.helio.R.id.search_src_text)).getText().toString());
    }

    @Test
    public void anEntityLinkOpensTheDetailOfItsEntity() throws Exception {
        BrowseActivity activity = followLink("freerangetv://app/entity?entityUniverse=movie&entityId=e4");

        Screens.awaitTexts(activity, R.id.entity_title, "Lakeside Mystery");
    }

    @Test
    public void aBrowseLinkOpensTheCollectionOfItsAliasInTheOnDemandSection() throws Exception {
        BrowseActivity activity = followLink("freerangetv://app/browse/0?alias=e4");

        Screens.awaitTexts(activity, R.id.gallery_item_title, "Lakeside Mystery");
        // The collection opens under the action bar title "Featured".
        assertEquals("Featured", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void theFirstLaunchOpensOnTheGetStartedPageAndALaterOneOnTheGuide() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        BrowseActivity first = launch(launcher);
        Screens.awaitTexts(first, View.NO_ID, first.getString(R.string.app_name));
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag(GetStartedFragment.class.getSimpleName()));
        // Back from the get started page must lead on to the guide.
        first.onBackPressed();
        Screens.awaitView(first, R.id.callsign);

        // A second launch within the same test finds the first one done, so it opens straight on
        // the guide with no get started page.
        BrowseActivity later = launch(launcher);
        Screens.awaitView(later, R.id.callsign);
        assertNull(later.getSupportFragmentManager().findFragmentByTag(GetStartedFragment.class.getSimpleName()));
    }

    @Test
    public void backWithTheMenuOpenOverASearchClosesTheMenuAndThenLeavesTheSearch() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        Screens.awaitView(activity, R.id.callsign);
        // Opens search from the menu, then opens the drawer without animation, so both are open
        // when back is pressed.
        shadowOf(activity).clickMenuItem(R.id.browse_search);
        waitUntil(activity::isSearchOpen);
        DrawerLayout menu = (DrawerLayout) activity.findViewById(R.id.nav_drawer);
        menu.openDrawer(activity.findViewById(R.id.flyin_menu), false);

        // The first back closes only the drawer; the second leaves the search, and the activity
        // must not be finishing, so back did not exit.
        activity.onBackPressed();
        waitUntil(() -> !menu.isDrawerOpen(GravityCompat.START));
        assertTrue(activity.isSearchOpen());
        activity.onBackPressed();
        waitUntil(() -> !activity.isSearchOpen());
        assertFalse(activity.isFinishing());
    }

    /** Starts the entry activity with the intent and the main screen with the one it leads on to. */
    @SuppressWarnings("unchecked")
    private static BrowseActivity launch(Intent intent) throws Exception {
        // The entry activity class is loaded from the intent's component name; the unchecked cast
        // assumes that component is an Activity.
        Activity entry = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // Robolectric records started activities without launching them, so the intent for
        // BrowseActivity is taken here and built by hand.
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BrowseActivity.class, next).setup().get();
    }

    /** Resolves the link as the system does, through the manifest, and follows it to the main screen. */
    private static BrowseActivity followLink(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // If no activity in the manifest matches the link, resolveActivity returns null and the
        // next line throws.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // Setting the class explicitly gives launch a component name to load the entry activity
        // from.
        view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return launch(view);
    }
}
