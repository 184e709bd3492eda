// Stand-in for the sports player SDK's EPFeaturedCategory (not served by any registry): a featured
// category as the catalog lists it.
package com.solrotix.androidplayersdk.datamanager;

public class EPFeaturedCategory {
    private final String categoryId;

    public EPFeaturedCategory(String categoryId, String name, String shortName, String abbreviation, String type, String imageUrl, String listingUrl, String vodUrl) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
