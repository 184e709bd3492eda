/*
 * Checks the delete, modify and download option dialogs against a headless host fragment that
 * holds completed recordings parsed from the test server. Each dialog is shown with that fragment
 * as its target, lists the host's recordings, and hands the tapped one back through the host's
 * callback. Downloads also depend on the network: on mobile data the entry is enabled only while
 * cellular streaming is allowed, and on Wi-Fi it can be picked.
 */
package com.dalnenex.cloudtvr.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.model.PlayableProgramOptionsTarget;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsProvider;
import com.dalnenex.common.model.CommonHalTypeAdapterRegistry;
import com.dalnenex.common.view.AssetOptionsDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RecordingOptionDialogsTest extends RunningAppTestCase {

    /** The screen the option dialogs serve: it hands them its recordings and takes the choice. */
    public static class RecordingsScreen extends Fragment implements PlayableProgramOptionsTarget, ParentalControlsSettingsProvider,
            DownloadOptionsDialogFragment.DownloadSelectionListener {
        /**
         * Filled in showTheScreen; the last three fields record what each dialog handed back, so a
         * test can check it by identity.
         */
        List<Recording> recordings = new ArrayList<>();
        Recording deleted;
        Recording modified;
        DownloadableProgram downloading;

        /**
         * Copies into a new list to present the recordings as PlayableProgram; the delete/modify
         * list is the same object, so a dialog that changed it would change recordings.
         */
        @Override public List<PlayableProgram> getWatchablesList(String creativeWorkSelfLink) { return new ArrayList<PlayableProgram>(recordings); }
        @Override public List<Recording> getDeletableModifiableList(String creativeWorkSelfLink) { return recordings; }
        @Override public void delete(Recording program) { deleted = program; }
        @Override public void modify(Recording program) { modified = program; }
        @Override public List<DownloadableProgram> getDownloadablePrograms(String creativeWorkSelfLink) { return new ArrayList<DownloadableProgram>(recordings); }
        @Override public void onDownloadSelected(DownloadableProgram program) { downloading = program; }
        /**
         * No parental controls settings are supplied to the dialogs.
         */
        @Override public ParentalControlsSettings getParentalControlSettings() { return null; }
    }

    private static MicrodataItem fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Parses the response as microdata with the URL as its base; the stream is closed
            // afterwards.
            return new HypermediaClientImpl().parseResource(url, in, null);
        }
    }

    private static List<Recording> completedRecordings() throws Exception {
        // Follows the root's completedRecordings link, then parses that document into
        // RecordingGroups with a fresh HalStore placed in the parse context under "HalStore".
        String url = new MicrodataPropertyResolver(fetch(server.getRootUrl())).fetchLinkAsString("completedRecordings");
        ParseContext context = new ParseContext();
        context.set("HalStore", new DefaultHalStore());
        return new DefaultHalParser(new CommonHalTypeAdapterRegistry())
                .parseHalDocument(fetch(url), RecordingGroups.class, context).getRecordings();
    }

    private FragmentActivity host;
    private RecordingsScreen screen;

    @Before
    public void showTheScreen() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new RecordingsScreen();
        // commitNow attaches the screen synchronously without a view, so it is a valid target
        // fragment before any dialog is shown.
        host.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        screen.recordings = completedRecordings();
    }

    private ListView open(AssetOptionsDialogFragment dialog) {
        Bundle arguments = new Bundle();
        // Every dialog gets the same arguments, built from an InstanceState with null passed in,
        // which also becomes the null creativeWorkSelfLink given to the callbacks.
        new AssetOptionsDialogFragment.InstanceState(null).addToBundle(arguments);
        dialog.setArguments(arguments);
        dialog.setTargetFragment(screen, 0);
        dialog.show(host.getSupportFragmentManager(), AssetOptionsDialogFragment.TAG);
        // The dialog must be attached before its view and list can be read.
        host.getSupportFragmentManager().executePendingTransactions();
        return (ListView) dialog.getView().findViewById(R.id.asset_options_list);
    }

    @Test
    public void deleteAndModifyListTheScreensRecordingsAndHandTheChosenOneBack() throws Exception {
        List<String> titles = new ArrayList<>();
        for (Recording recording : screen.recordings) {
            titles.add(recording.getTitle());
        }
        // Four recordings, two of them with the same title, so items are checked by identity and
        // not by title.
        assertEquals("[Morning Report, Lakeside Mystery, Trailside Journal, Trailside Journal]", titles.toString());

        DeleteOptionsDialogFragment delete = new DeleteOptionsDialogFragment();
        ListView deletable = open(delete);
        assertEquals(host.getString(R.string.asset_options_header_delete),
                ((TextView) delete.getView().findViewById(R.id.asset_options_title)).getText().toString());
        assertEquals(4, deletable.getAdapter().getCount());
        // Tapping position 1 hands back recordings.get(1), and the dialog removes itself once the
        // pending transactions run.
        deletable.performItemClick(null, 1, 1);
        assertSame(screen.recordings.get(1), screen.deleted);
        host.getSupportFragmentManager().executePendingTransactions();
        assertFalse(delete.isAdded());

        ModifyOptionsDialogFragment modify = new ModifyOptionsDialogFragment();
        ListView modifiable = open(modify);
        modifiable.performItemClick(null, 0, 0);
        assertSame(screen.recordings.get(0), screen.modified);
    }

    @Test
    public void downloadsCanBePickedOnWiFiButOnMobileDataOnlyWhenTheUserAllowsIt() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected mobile connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));

        DownloadOptionsDialogFragment onMobile = new DownloadOptionsDialogFragment();
        ListView options = open(onMobile);
        // The setting is changed after the dialog opened and isEnabled follows it at once, so the
        // adapter reads it on each call rather than at creation.
        onMobile.userManager.getUserSettings().setCellularStreamingEnabled(false);
        assertFalse(options.getAdapter().isEnabled(0));
        onMobile.userManager.getUserSettings().setCellularStreamingEnabled(true);
        assertTrue(options.getAdapter().isEnabled(0));
        onMobile.dismiss();

        // Resets cellular streaming so the Wi-Fi case passes on the network alone.
        onMobile.userManager.getUserSettings().setCellularStreamingEnabled(false);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        DownloadOptionsDialogFragment onWiFi = new DownloadOptionsDialogFragment();
        options = open(onWiFi);
        assertTrue(options.getAdapter().isEnabled(1));
        // Tapping position 1 on Wi-Fi hands recordings.get(1) to onDownloadSelected.
        options.performItemClick(null, 1, 1);
        assertSame(screen.recordings.get(1), screen.downloading);
    }
}
