/*
 * Serializes an XuaEvent with Jackson and reads it back as a tree to check the JSON keys it
 * produces. Name, timestamp, network info and the scrub value appear under upper-case keys, and
 * fields left null or unset are omitted entirely.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.comcast.playerplatform.primetime.android.analytics.xua.values.XuaScrubValue;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class XuaEventTest {

    @Test
    public void scrubEventPayload() throws Exception {
        XuaScrubValue scrub = new XuaScrubValue();
        scrub.setPosition(90);
        scrub.setPositionUnit("sec");
        XuaEvent<XuaScrubValue> event = new XuaEvent<>("scrub", scrub, 1556704800000L);
        event.setNetworkInfo(new XuaNetworkInfo("wifi", null));

        ObjectMapper mapper = new ObjectMapper();
        JsonNode json = mapper.readTree(mapper.writeValueAsString(event));

        assertEquals("scrub", json.get("NAME").asText());
        assertEquals(1556704800000L, json.get("ETS").asLong());
        assertEquals("wifi", json.get("NET").get("CONN").asText());
        // The null second argument to XuaNetworkInfo yields no IP key at all, not an IP key
        // holding null.
        assertFalse(json.get("NET").has("IP"));
        assertEquals(90, json.get("VALUE").get("POS").asLong());
        assertEquals("sec", json.get("VALUE").get("POS_UNIT").asText());
        assertFalse(json.get("VALUE").has("AD_ID"));
        assertFalse(json.has("ASSET"));
        assertFalse(json.has("EAS"));
        // Only NAME, ETS, NET and VALUE are present, so any further field that gets serialized
        // breaks this count.
        assertEquals(4, json.size());
    }
}
