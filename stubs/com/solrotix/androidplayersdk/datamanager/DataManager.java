// Stand-in for the sports player SDK's DataManager (not served by any registry): holds the SDK's
// feed cache and the catalog service the refreshes ask.
package com.solrotix.androidplayersdk.datamanager;

public class DataManager {
    public static FeedsDbConn feedsDbConn = new FeedsDbConn();

    static SportsCatalogService catalogService = new SportsCatalogService();
}
