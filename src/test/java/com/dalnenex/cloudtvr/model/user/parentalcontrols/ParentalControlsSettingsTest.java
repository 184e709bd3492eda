/*
 * Deserializes ParentalControlsSettings from JSON with Jackson and checks which lock type
 * getParentalControlType reports for programs built as dynamic proxies. The cases show the
 * precedence: a locked station wins over a locked title, which wins over a locked rating. A title
 * entry with locked false, together with an unlisted rating, gives no lock type and isLocked
 * false.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings.ParentalControlType;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ParentalControlsSettingsTest {

    /**
     * Each proxied method returns the map value stored under its name, and null for unlisted
     * names, so it fits interfaces whose called methods return objects.
     */
    private static <T> T fake(Class<T> type, final Map<String, Object> values) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> values.get(method.getName())));
    }

    /**
     * Builds a program whose channel reports the station id and whose detailed rating reports the
     * rating name.
     */
    private static PlayableProgram program(String title, String stationId, String rating) {
        Map<String, Object> channel = new HashMap<>();
        channel.put("getStationId", stationId);
        Map<String, Object> contentRating = new HashMap<>();
        contentRating.put("getName", rating);
        Map<String, Object> values = new HashMap<>();
        values.put("getTitle", title);
        values.put("getChannel", fake(LinearChannel.class, channel));
        values.put("getDetailedContentRating", fake(DetailedContentRating.class, contentRating));
        return fake(PlayableProgram.class, values);
    }

    @Test
    public void storedSettingsLockByChannelThenTitleThenRating() throws Exception {
        ParentalControlsSettings settings = new ObjectMapper().readValue("{\"enabled\":true,\"pin\":\"1234\","
                + "\"lockedChannels\":[\"station-9\"],"
                + "\"titleLocks\":[{\"title\":\"Late Show\",\"locked\":true},{\"title\":\"Cartoons\",\"locked\":false}],"
                + "\"lockedRatings\":[\"TV-MA\"]}", ParentalControlsSettings.class);

        assertTrue(settings.isEnabled());
        assertEquals("1234", settings.getPin());
        // Late Show on station-9 rated TV-MA matches all three lists, yet the result is CHANNEL.
        // Moving to station-1 gives TITLE, and changing the title to News as well leaves only the
        // rating, so RATING.
        assertEquals(ParentalControlType.CHANNEL, settings.getParentalControlType(program("Late Show", "station-9", "TV-MA")));
        assertEquals(ParentalControlType.TITLE, settings.getParentalControlType(program("Late Show", "station-1", "TV-MA")));
        assertEquals(ParentalControlType.RATING, settings.getParentalControlType(program("News", "station-1", "TV-MA")));

        // Cartoons is listed with locked false and TV-Y is not in lockedRatings, so nothing
        // matches.
        PlayableProgram cartoons = program("Cartoons", "station-1", "TV-Y");
        assertNull(settings.getParentalControlType(cartoons));
        assertFalse(settings.isLocked(cartoons));
    }
}
