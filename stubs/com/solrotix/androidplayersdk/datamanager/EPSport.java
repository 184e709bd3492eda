// Stand-in for the sports player SDK's EPSport (not served by any registry): a sport as the catalog
// lists it.
package com.solrotix.androidplayersdk.datamanager;

public class EPSport {
    private final String name;
    private final String id;

    public EPSport(String name, String id, String abbreviation, String leagueId, String shortName, String type, String vodUrl, String listingUrl, String listingTopUrl) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
