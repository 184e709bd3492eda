package com.dalnenex.common.view.vod;

import com.comcast.cim.halrepository.xtvapi.vod.BrowseItem;
import com.dalnenex.common.model.vod.SortableBrowseEntity;

import java.util.Comparator;

/**
 * Enumerates a type of sort on a query resource
 *
 */
public enum VodSortType {
    /**
     * Popular
     */
    POPULAR ("popular", new Comparator<BrowseItem>() {
        @Override
        public int compare(BrowseItem lhs, BrowseItem rhs) {
            if (lhs instanceof SortableBrowseEntity && rhs instanceof SortableBrowseEntity) {
                // rhs comes first, so higher popularity indices sort first (descending).
                return Double.compare(((SortableBrowseEntity)rhs).getSortIndex("popular"),
                        ((SortableBrowseEntity)lhs).getSortIndex("popular"));
            }
            // Pairs where either item is not a SortableBrowseEntity compare as equal.
            return 0;
        }
    }),

    /**
     * Recent
     */
    RECENT ("year.desc", new Comparator<BrowseItem>() {
        @Override
        public int compare(BrowseItem lhs, BrowseItem rhs) {
            if (lhs instanceof SortableBrowseEntity && rhs instanceof SortableBrowseEntity) {
                // The query uses "year.desc" but the index key is "mostRecent". Descending, like
                // POPULAR.
                return Double.compare(((SortableBrowseEntity)rhs).getSortIndex("mostRecent"),
                        ((SortableBrowseEntity)lhs).getSortIndex("mostRecent"));
            }
            return 0;
        }
    }),

    /**
     * Alphabetical, ascending
     */
    ALPHA ("alpha.asc", new Comparator<BrowseItem>() {
        @Override
        public int compare(BrowseItem lhs, BrowseItem rhs) {
            if (lhs instanceof SortableBrowseEntity && rhs instanceof SortableBrowseEntity) {
                // lhs comes first, so lower "alpha" indices sort first (ascending).
                return Double.compare(((SortableBrowseEntity)lhs).getSortIndex("alpha"),
                        ((SortableBrowseEntity)rhs).getSortIndex("alpha"));
            }
            return 0;
        }
    });

    private final String uriParameterString;
    private final Comparator<BrowseItem> comparator;

    /**
     * Each constant pairs a server sort parameter with the matching local comparator.
     */
    private VodSortType(String uriParameterString, Comparator<BrowseItem> comparator) {
        this.uriParameterString = uriParameterString;
        this.comparator = comparator;
    }

    /**
     * Retrieves the parameter string to use in a resource's sort=? query parameter.
     * @return the parameter string to be used a query parameter in a resource id.
     */
    public String getUriParameterString() {
        return uriParameterString;
    }

    /**
     * Retrieves a comparator for the sort.  This comparator chooses the appropriate sort index
     * @return a comparator to compare two items
     */
    public Comparator<BrowseItem> getComparator() {
        return comparator;
    }
}
