/*
 * Holds search results parsed from a HAL resource. parseHalContent takes the shared HalStore out
 * of the parse context and parses the resource's "results" property into a list of string keys.
 * getSearchResults turns those keys back into SearchResultItem objects through that store on every
 * call. parseHalContent must run first, since both fields stay null until then.
 */
package com.dalnenex.common.model.search;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.search.SearchResultItem;
import com.comcast.cim.halrepository.xtvapi.search.SearchResults;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;

import java.util.List;

public class SearchResultsImpl implements SearchResults, HalParseableCompat, HalStoreBacked {

    private HalStore halStore;
    private List<String> searchResultKeys;

    @Override
    public void parseHalContent(MicrodataPropertyResolver myContentResolver, HalParser parser, ParseContext parseContext) {
        halStore = (HalStore) parseContext.get("HalStore");
        searchResultKeys = HalParsers.parseItemsForProperty(parser, myContentResolver.getHalResource(), "results", SearchResultItem.class, parseContext);
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public List<SearchResultItem> getSearchResults() {
        return halStore.getAsList(searchResultKeys);
    }
}
