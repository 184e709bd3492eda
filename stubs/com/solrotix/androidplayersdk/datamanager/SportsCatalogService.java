// Stand-in for the sports player SDK's remote catalog service (not served by any registry): it
// answers each request from a JSON data file, whose path is the setting "sports.catalog.file"
// (a system property; sports-catalog.json in the working directory when unset). The file holds
// "events" (each with the feed ids it is featured in, its category ids and its sport id),
// "categories" and "sports" (each with its parent id); a missing file is an empty catalog.
package com.solrotix.androidplayersdk.datamanager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

class SportsCatalogService {
    static final String DATA_FILE_SETTING = "sports.catalog.file";
    static final int PAGE_SIZE = 20;

    private JSONObject catalog() throws IOException, JSONException {
        File file = new File(System.getProperty(DATA_FILE_SETTING, "sports-catalog.json"));
        if (!file.isFile()) {
            return new JSONObject();
        }
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private List<JSONObject> list(String name) throws IOException, JSONException {
        JSONArray array = catalog().optJSONArray(name);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.getJSONObject(i));
        }
        return out;
    }

    List<JSONObject> featuredEvents(int featureId, String networkCode, EPSport sport) throws IOException, JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject event : list("events")) {
            if (contains(event.optJSONArray("featured"), String.valueOf(featureId))
                    && (networkCode == null || networkCode.equalsIgnoreCase(event.optString("networkCode")))
                    && (sport == null || sport.getId().equals(event.optString("sportId")))) {
                out.add(event);
            }
        }
        return out;
    }

    List<JSONObject> categoryEvents(String categoryId, String typeStr, int offset) throws IOException, JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject event : list("events")) {
            if (contains(event.optJSONArray("categoryIds"), categoryId) && typeStr.equalsIgnoreCase(event.optString("eventType"))) {
                out.add(event);
            }
        }
        return page(out, offset);
    }

    List<JSONObject> sportEvents(String sportId, String typeStr, int offset) throws IOException, JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject event : list("events")) {
            boolean typeMatches = EPFeaturedCatalog.TOP.equals(typeStr)
                    ? !"VOD".equalsIgnoreCase(event.optString("eventType"))
                    : typeStr.equalsIgnoreCase(event.optString("eventType"));
            if (sportId.equals(event.optString("sportId")) && typeMatches) {
                out.add(event);
            }
        }
        return page(out, offset);
    }

    JSONObject event(String eventId) throws IOException, JSONException {
        for (JSONObject event : list("events")) {
            if (eventId.equals(event.optString("eventId"))) {
                return event;
            }
        }
        return null;
    }

    List<JSONObject> categories() throws IOException, JSONException {
        return list("categories");
    }

    List<JSONObject> sports(String parentId) throws IOException, JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject sport : list("sports")) {
            if (parentId.equals(sport.optString("parentId"))) {
                out.add(sport);
            }
        }
        return out;
    }

    private static boolean contains(JSONArray array, String value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (value.equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static List<JSONObject> page(List<JSONObject> events, int offset) {
        int from = Math.min(Math.max(offset, 0), events.size());
        return new ArrayList<>(events.subList(from, Math.min(from + PAGE_SIZE, events.size())));
    }
}
