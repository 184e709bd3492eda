/*
 * Tests EPComScoreVideoTracking, which reports player state and clip labels to a comScore
 * StreamSense object. Calls must come in order: setEvent first, then setClip, which throws when no
 * event is set, and only then are player state changes passed on. The private mStreamSense field
 * is read by reflection so the test can check the reported state and the clip labels. event()
 * builds an EPEvents from an attribute map that varies only in type, sport and league.
 */
package com.solrotix.androidplayersdk.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.comscore.streaming.StreamSense;
import com.comscore.streaming.StreamSenseEventType;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EPComScoreVideoTrackingTest {

    private static EPEvents event(String type, String sport, String league) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("eventId", "e9");
        attributes.put("eventName", "Cup Final");
        attributes.put("eventType", type);
        attributes.put("SPORT", sport);
        attributes.put("leagueName", league);
        attributes.put("programingCode", "prog7");
        return new EPEvents(attributes);
    }

    private static StreamSense streamSense(EPComScoreVideoTracking tracking) throws Exception {
        Field field = EPComScoreVideoTracking.class.getDeclaredField("mStreamSense");
        field.setAccessible(true);
        // Reading the field by name ties the test to it; if the field is renamed, getDeclaredField
        // throws NoSuchFieldException.
        return (StreamSense) field.get(tracking);
    }

    @Test
    public void stateChangesAreReportedOnlyOnceTheClipIsDescribed() throws Exception {
        EPComScoreVideoTracking tracking = new EPComScoreVideoTracking();
        try {
            // Without an event setClip throws a RuntimeException.
            tracking.setClip(1000);
            fail("a clip needs its event first");
        } catch (RuntimeException expected) {
        }
        tracking.playerStatePlay(0);
        // The play call before any clip is described leaves the StreamSense state null.
        assertNull(streamSense(tracking).getState());

        tracking.setEvent(event("LIVE", "Soccer", "EPL"));
        // The clip length is passed through as the text "5400000" in ns_st_cl.
        tracking.setClip(5400000);
        tracking.playerStatePlay(10);
        tracking.playerStatePause(20);

        Map<String, String> clip = streamSense(tracking).getClipLabels();
        assertEquals(StreamSenseEventType.PAUSE, streamSense(tracking).getState());
        // A LIVE event gives content type vc13 and sets ns_ct_li to "1".
        assertEquals("vc13", clip.get("ns_st_ct"));
        assertEquals("1", clip.get("ns_ct_li"));
        assertEquals("e9", clip.get("ns_st_ci"));
        assertEquals("5400000", clip.get("ns_st_cl"));
        // Sport and league are joined with "/" into c6.
        assertEquals("Soccer/EPL", clip.get("c6"));
    }

    @Test
    public void theContentTypeAndChannelNameFollowTheEvent() throws Exception {
        EPComScoreVideoTracking tracking = new EPComScoreVideoTracking();

        tracking.setEvent(event("Replay", null, "EPL"));
        tracking.setClip(1);
        // A Replay event gives vc12, and with no sport c6 is the league alone.
        assertEquals("vc12", streamSense(tracking).getClipLabels().get("ns_st_ct"));
        assertEquals("EPL", streamSense(tracking).getClipLabels().get("c6"));

        tracking.setEvent(event("VOD", "", null));
        tracking.setClip(1);
        // A VOD event gives vc11.
        assertEquals("vc11", streamSense(tracking).getClipLabels().get("ns_st_ct"));
        // With an empty sport and no league, c6 falls back to the programming code "prog7".
        assertEquals("prog7", streamSense(tracking).getClipLabels().get("c6"));
        // The VOD clip carries no live label.
        assertNull(streamSense(tracking).getClipLabels().get("ns_ct_li"));
    }
}
