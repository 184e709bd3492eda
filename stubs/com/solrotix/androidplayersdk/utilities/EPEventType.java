// Stand-in for the sports player SDK's EPEventType (not served by any registry): the kinds of
// events a listing holds, with the type string the catalog stores them under.
package com.solrotix.androidplayersdk.utilities;

public enum EPEventType {
    LIVE("live"),
    UPCOMING("upcoming"),
    REPLAY("replay");

    private final String eventStr;

    EPEventType(String eventStr) {
        this.eventStr = eventStr;
    }

    public String getEventStr() {
        return eventStr;
    }
}
