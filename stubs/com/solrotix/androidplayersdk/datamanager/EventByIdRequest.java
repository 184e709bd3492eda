// Stand-in for the sports player SDK's EventByIdRequest (not served by any registry): asks the
// catalog service for one event, caches it and hands it to the callback, or reports error 8 when
// the catalog has no such event and 7 when the request fails.
package com.solrotix.androidplayersdk.datamanager;

import android.util.Log;

import com.solrotix.androidplayersdk.utilities.Utils;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;

class EventByIdRequest extends Thread {
    static final int ERROR_REQUEST_FAILED = 7;
    static final int ERROR_NOT_FOUND = 8;

    private final String eventId;
    private final boolean cache;
    private final EPCatalogManager.Callback callback;

    EventByIdRequest(String eventId, boolean cache, EPCatalogManager.Callback callback) {
        this.eventId = eventId;
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject event;
        try {
            event = DataManager.catalogService.event(eventId);
            if (event != null && cache) {
                DataManager.feedsDbConn.storeEvents("event/" + eventId, Collections.singletonList(event), false);
            }
        } catch (Exception e) {
            Utils.sdkLog("EventByIdRequest", Log.WARN, e);
            callback.onEventRetrivalError(ERROR_REQUEST_FAILED);
            return;
        }
        if (event == null) {
            callback.onEventRetrivalError(ERROR_NOT_FOUND);
            return;
        }
        HashMap<String, String> attributes = new HashMap<>();
        for (String column : FeedsDbConn.EVENT_COLUMNS) {
            attributes.put(column, event.isNull(column) ? null : event.optString(column));
        }
        callback.onEventUpdate(new EPEvents(attributes));
    }
}
