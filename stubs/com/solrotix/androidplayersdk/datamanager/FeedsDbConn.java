// Stand-in for the sports player SDK's feed cache (not served by any registry): an in-memory SQLite
// database holding the rows of each feed as the last refresh left them. Events are kept per list
// key (the feed, category or sport they were fetched for).
package com.solrotix.androidplayersdk.datamanager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class FeedsDbConn {
    static final String[] EVENT_COLUMNS = {"eventName", "eventId", "simulcastAiringId", "eventType", "showName",
            "broadcastStartTime", "startTime", "endTime", "imageLarge", "imageMed", "imageSmall", "parentalRating",
            "seekInSeconds", "networkCode", "description", "networkName", "league", "leagueName", "SPORT", "sportCode",
            "programingCode", "coverageType", "networkResourceId", "displayName"};
    static final String[] VOD_COLUMNS = {"videoURLLarge", "videoURLHD", "videoURLPreRollAd"};
    static final String[] CATEGORY_COLUMNS = {"categoryId", "name", "shortName", "abbre", "type", "imageUrl", "listingUrl", "vodUrl"};
    static final String[] SPORT_COLUMNS = {"sportName", "soprtId", "sportAbbre", "sportLeagueId", "sportShortName",
            "sportType", "sportVodUrl", "sportListingUrl", "sportListingtop"};

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    FeedsDbConn() {
        db.execSQL("CREATE TABLE events (listKey TEXT, position INTEGER, " + columns(EVENT_COLUMNS) + ", " + columns(VOD_COLUMNS) + ")");
        db.execSQL("CREATE TABLE categories (position INTEGER, " + columns(CATEGORY_COLUMNS) + ")");
        db.execSQL("CREATE TABLE sports (parentId TEXT, position INTEGER, " + columns(SPORT_COLUMNS) + ")");
    }

    private static String columns(String[] names) {
        StringBuilder sql = new StringBuilder();
        for (String name : names) {
            sql.append(sql.length() == 0 ? "" : ", ").append(name).append(" TEXT");
        }
        return sql.toString();
    }

    static String featuredKey(int featureId, EPSport sport) {
        return sport == null ? String.valueOf(featureId) : featureId + "/" + sport.getId();
    }

    static String listKey(int kind, String typeStr, String id) {
        return kind + "/" + id + "/" + typeStr;
    }

    public Cursor getFeaturedEvents(int featureId, EPSport sport) {
        return events(featuredKey(featureId, sport));
    }

    public Cursor getEventsForFeaturedCategories(int kind, String typeStr, String id) {
        return events(listKey(kind, typeStr, id));
    }

    public Cursor getFeaturedCategories() {
        return db.rawQuery("SELECT * FROM categories ORDER BY position", null);
    }

    public Cursor getAllSports(String parentId) {
        return db.rawQuery("SELECT * FROM sports WHERE parentId = ? ORDER BY position", new String[]{parentId});
    }

    public Cursor getFeaturedEventById(String eventId) {
        return db.rawQuery("SELECT * FROM events WHERE eventId = ? LIMIT 1", new String[]{eventId});
    }

    public String getVODUrl(String eventId, String column) {
        if (!Arrays.asList(VOD_COLUMNS).contains(column)) {
            throw new IllegalArgumentException("Not a VOD url column: " + column);
        }
        Cursor cursor = db.rawQuery("SELECT " + column + " FROM events WHERE eventId = ? AND " + column + " IS NOT NULL LIMIT 1", new String[]{eventId});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private Cursor events(String listKey) {
        return db.rawQuery("SELECT * FROM events WHERE listKey = ? ORDER BY position", new String[]{listKey});
    }

    synchronized void storeEvents(String listKey, List<JSONObject> events, boolean append) {
        db.beginTransaction();
        try {
            int position = 0;
            if (append) {
                Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM events WHERE listKey = ?", new String[]{listKey});
                try {
                    position = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                }
            } else {
                db.delete("events", "listKey = ?", new String[]{listKey});
            }
            for (JSONObject event : events) {
                ContentValues values = values(event, EVENT_COLUMNS);
                values.putAll(values(event, VOD_COLUMNS));
                values.put("listKey", listKey);
                values.put("position", position++);
                db.insert("events", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    synchronized void storeCategories(List<JSONObject> categories) {
        db.beginTransaction();
        try {
            db.delete("categories", null, null);
            int position = 0;
            for (JSONObject category : categories) {
                ContentValues values = values(category, CATEGORY_COLUMNS);
                values.put("position", position++);
                db.insert("categories", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    synchronized void storeSports(String parentId, List<JSONObject> sports) {
        db.beginTransaction();
        try {
            db.delete("sports", "parentId = ?", new String[]{parentId});
            int position = 0;
            for (JSONObject sport : sports) {
                ContentValues values = values(sport, SPORT_COLUMNS);
                values.put("parentId", parentId);
                values.put("position", position++);
                db.insert("sports", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static ContentValues values(JSONObject json, String[] columns) {
        ContentValues values = new ContentValues();
        for (String column : columns) {
            values.put(column, json.isNull(column) ? null : json.optString(column));
        }
        return values;
    }
}
