// Stand-in for the sports player SDK's EPEvents (not served by any registry): one event, read from
// the attribute map the catalog builds from a cached row.
package com.solrotix.androidplayersdk.datamanager;

import java.util.HashMap;
import java.util.Locale;

public class EPEvents {
    private final HashMap<String, String> attributes;

    public EPEvents(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    public String getEventId() {
        return attributes.get("eventId");
    }

    public String getEventName() {
        return attributes.get("eventName");
    }

    public String getType() {
        return attributes.get("eventType");
    }

    public String getNormalizedType() {
        String type = getType();
        return type == null ? null : type.trim().toLowerCase(Locale.US);
    }

    public String getSport() {
        return attributes.get("SPORT");
    }

    public String getLeagueName() {
        return attributes.get("leagueName");
    }

    public String getprogramingCode() {
        return attributes.get("programingCode");
    }
}
