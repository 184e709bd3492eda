/*
 * Switches a RestrictableArtView between its restriction covers and checks that at most one cover
 * group is visible, and how the checked-out cover shows the device name.
 */
package com.dalnenex.cloudtvr.view.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestrictableArtViewTest {

    /**
     * Builds one digit per cover, in the order downloading, paused, offline, checked out: "1000"
     * means only downloading is visible, "0000" none.
     */
    private static String shown(RestrictableArtView view) {
        StringBuilder covers = new StringBuilder();
        int[] ids = {R.id.downloading_cover_group, R.id.download_paused_cover_group, R.id.offline_cover_group, R.id.checked_out_cover_group};
        for (int id : ids) {
            covers.append(view.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return covers.toString();
    }

    @Test
    public void oneCoverShowsAtATimeAndTheCheckedOutOneNamesTheDevice() {
        RestrictableArtView view = new RestrictableArtView(RuntimeEnvironment.getApplication());
        assertEquals("0000", shown(view));

        view.setTileRestrictionCover(RestrictableArtView.RestrictionCovers.DOWNLOADING);
        assertEquals("1000", shown(view));
        // A name set before the checked-out cover is chosen does not appear; the text stays empty
        // until the name is set again while that cover is showing.
        view.setCheckedOutDeviceName("Phone");
        view.setTileRestrictionCover(RestrictableArtView.RestrictionCovers.CHECKED_OUT);
        assertEquals("0001", shown(view));
        TextView deviceText = (TextView) view.findViewById(R.id.checked_out_cover_text);
        assertEquals("", deviceText.getText().toString());
        view.setCheckedOutDeviceName("Phone");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.checked_out_cover, "Phone"), deviceText.getText().toString());

        view.setTileRestrictionCover(RestrictableArtView.RestrictionCovers.NONE);
        assertEquals("0000", shown(view));
    }
}
