// Stand-in for the sports player SDK's RefreshFeedsThread (not served by any registry): fetches one
// feed from the catalog service and replaces its rows in the feed cache (a later page, one with an
// offset above 0, is added after them). Refreshes sharing a lock run one at a time.
package com.solrotix.androidplayersdk.datamanager;

import android.util.Log;

import com.solrotix.androidplayersdk.utilities.EPEventType;
import com.solrotix.androidplayersdk.utilities.EPFeaturedEventType;
import com.solrotix.androidplayersdk.utilities.Utils;

import org.json.JSONObject;

import java.util.List;

class RefreshFeedsThread extends Thread {
    static final int SPORTS = 5;

    private final EPCatalogManager.Lock lock;
    private final int kind;
    private int featureId;
    private String networkCode;
    private EPSport sport;
    private EPFeaturedCategory category;
    private String typeStr;
    private int offset;

    RefreshFeedsThread(EPCatalogManager.Lock lock, int kind) {
        this.lock = lock;
        this.kind = kind;
    }

    RefreshFeedsThread(EPCatalogManager.Lock lock, int kind, int featureId, EPSport sport) {
        this(lock, kind, featureId, null, sport);
    }

    RefreshFeedsThread(EPCatalogManager.Lock lock, int kind, int featureId, String networkCode, EPSport sport) {
        this(lock, kind);
        this.featureId = featureId;
        this.networkCode = networkCode;
        this.sport = sport;
    }

    RefreshFeedsThread(EPCatalogManager.Lock lock, int kind, EPFeaturedCategory category, EPFeaturedEventType featuredType, EPEventType type, String offset) {
        this(lock, kind);
        this.category = category;
        this.typeStr = typeStr(featuredType, type);
        this.offset = Integer.parseInt(offset);
    }

    RefreshFeedsThread(EPCatalogManager.Lock lock, int kind, EPSport sport, EPFeaturedEventType featuredType, EPEventType type, String offset) {
        this(lock, kind);
        this.sport = sport;
        this.typeStr = typeStr(featuredType, type);
        this.offset = Integer.parseInt(offset);
    }

    private static String typeStr(EPFeaturedEventType featuredType, EPEventType type) {
        if (featuredType == EPFeaturedEventType.VOD) {
            return "VOD";
        }
        return type == null ? EPFeaturedCatalog.TOP : type.getEventStr();
    }

    @Override
    public void run() {
        synchronized (lock) {
            try {
                refresh(DataManager.catalogService, DataManager.feedsDbConn);
            } catch (Exception e) {
                Utils.sdkLog("RefreshFeedsThread", Log.WARN, e);
            }
        }
    }

    private void refresh(SportsCatalogService service, FeedsDbConn cache) throws Exception {
        switch (kind) {
            case EPFeaturedCatalog.FEATURED_EVENTS:
                cache.storeEvents(FeedsDbConn.featuredKey(featureId, sport), service.featuredEvents(featureId, networkCode, sport), false);
                break;
            case EPFeaturedCatalog.FEATURED_CATEGORY:
                cache.storeCategories(service.categories());
                break;
            case EPFeaturedCatalog.FEATURED_CATEGORY_EVENTS: {
                List<JSONObject> events = service.categoryEvents(category.getCategoryId(), typeStr, offset);
                cache.storeEvents(FeedsDbConn.listKey(kind, typeStr, category.getCategoryId()), events, offset > 0);
                break;
            }
            case EPFeaturedCatalog.FEATURED_TOP_SPORT_EVENTS: {
                List<JSONObject> events = service.sportEvents(sport.getId(), typeStr, offset);
                cache.storeEvents(FeedsDbConn.listKey(kind, typeStr, sport.getId()), events, offset > 0);
                break;
            }
            case SPORTS:
                String parentId = String.valueOf(featureId);
                cache.storeSports(parentId, service.sports(parentId));
                break;
            default:
                throw new IllegalArgumentException("Unknown feed kind " + kind);
        }
    }
}
