/*
 * Parses a guide menu from a HAL resource. The outer class keeps only the store keys of its
 * "menus" items and resolves them through the HalStore found in the parse context. The nested
 * entry class reads five string properties from each menu item. parseHalContent must run before
 * getMenuEntries, because both the store and the key list are set only there.
 */
package com.dalnenex.common.model.navigation;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.navigation.GuideMenuConfiguration;
import com.comcast.cim.halrepository.xtvapi.navigation.GuideMenuEntry;
import com.dalnenex.common.model.HalParseableCompat;

import java.util.List;

public class GuideMenuConfigurationImpl implements GuideMenuConfiguration, HalParseableCompat {

    private HalStore halStore;

    private List<String> menuEntryKeys;

    @Override
    public void parseHalContent(MicrodataPropertyResolver propertyResolver, HalParser halParser, ParseContext context) {
        halStore = (HalStore) context.get("HalStore");
        // Each "menus" item is parsed as a GuideMenuEntry, and only the resulting keys are kept;
        // the entry objects themselves live in the store.
        menuEntryKeys = HalParsers.parseItemsForProperty(halParser, propertyResolver.getHalResource(), "menus", GuideMenuEntry.class, context);
    }

    @Override
    public List<GuideMenuEntry> getMenuEntries() {
        // The store is asked for the entries on every call, so nothing is cached on this object;
        // before parsing, both fields are still null.
        return halStore.getAsList(menuEntryKeys);
    }

    public static class GuideMenuEntryImpl implements GuideMenuEntry, HalParseableCompat {
        String id;
        String label;
        String filterName;
        String style;
        String slug;

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public String getFilterName() {
            return filterName;
        }

        @Override
        public String getStyle() { return style; }

        @Override
        public String getSlug() { return slug; }

        /**
         * All five values are read with fetchString rather than the fetchOptionalString used by
         * the stream parsers, and each entry stores plain strings with no store reference.
         */
        @Override
        public void parseHalContent(MicrodataPropertyResolver propertyResolver, HalParser halParser, ParseContext context) {
            id = propertyResolver.fetchString("id");
            label = propertyResolver.fetchString("label");
            filterName = propertyResolver.fetchString("filterName");
            style = propertyResolver.fetchString("style");
            slug = propertyResolver.fetchString("slug");
        }
    }
}
