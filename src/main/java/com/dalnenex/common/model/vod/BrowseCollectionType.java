/*
 * Names the kinds of collection a browse view can list.
 */
package com.dalnenex.common.model.vod;

public enum BrowseCollectionType {
    MOVIES,
    TV_SERIES,
    NETWORK,
    FAVORITES,
    ALIASES
}
