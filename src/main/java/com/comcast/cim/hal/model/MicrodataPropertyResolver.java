/*
 * Wraps one microdata item and reads its properties as strings, numbers, booleans, links or nested
 * items. Every accessor goes through require or optional, which both call get on the item and
 * differ only in how they treat a missing property. Link accessors either resolve the link to an
 * absolute URL through MicrodataExtensions.resolveSafely or hand back the raw link value for
 * template expansion.
 */
package com.comcast.cim.hal.model;

import com.comcast.cim.microdata.model.MicrodataItem;
import com.comcast.cim.microdata.model.MicrodataLinkValue;
import com.comcast.cim.microdata.model.MicrodataProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Typed reads of one HAL resource's properties. A fetchX call wants the property and throws
 * IllegalStateException when it is missing; fetchOptionalX gives null, the given default or an
 * empty list instead. Names may be slash paths into embedded items.
 */
public class MicrodataPropertyResolver {

    /**
     * The item every accessor reads; the resolver holds no other state.
     */
    private final MicrodataItem halResource;

    public MicrodataPropertyResolver(MicrodataItem halResource) {
        this.halResource = halResource;
    }

    public MicrodataItem getHalResource() {
        return halResource;
    }

    /**
     * Never null; an absent property is marked missing.
     */
    public MicrodataProperty getProperty(String name) {
        return halResource.get(name);
    }

    public String fetchString(String name) {
        return require(name).asString();
    }

    public String fetchOptionalString(String name) {
        MicrodataProperty property = optional(name);
        return property == null ? null : property.asString();
    }

    public boolean fetchBoolean(String name) {
        return require(name).asBoolean();
    }

    /**
     * As in the int and long variants, the default covers only a missing property; a present one
     * is always passed to the converter, whatever its value.
     */
    public boolean fetchOptionalBoolean(String name, boolean defaultValue) {
        MicrodataProperty property = optional(name);
        return property == null ? defaultValue : property.asBoolean();
    }

    public int fetchInt(String name) {
        return require(name).asInt();
    }

    public int fetchOptionalInt(String name, int defaultValue) {
        MicrodataProperty property = optional(name);
        return property == null ? defaultValue : property.asInt();
    }

    public long fetchLong(String name) {
        return require(name).asLong();
    }

    public long fetchOptionalLong(String name, long defaultValue) {
        MicrodataProperty property = optional(name);
        return property == null ? defaultValue : property.asLong();
    }

    /**
     * The link's absolute URL.
     */
    public String fetchLinkAsString(String name) {
        // Unlike fetchOptionalLinkAsString, a present link that does not resolve throws here.
        // resolveSafely gives null for a missing href, a malformed URI, or a relative href with no
        // usable base URL.
        MicrodataLinkValue link = require(name).asLink();
        String url = MicrodataExtensions.resolveSafely(link);
        if (url == null) {
            throw new IllegalStateException("Link '" + name + "' of " + halResource.getId() + " does not resolve: " + link.getHref());
        }
        return url;
    }

    /**
     * Null both for a missing property and for a link that does not resolve, so the two cases look
     * the same to the caller.
     */
    public String fetchOptionalLinkAsString(String name) {
        MicrodataProperty property = optional(name);
        return property == null ? null : MicrodataExtensions.resolveSafely(property.asLink());
    }

    /**
     * The link unresolved, with its base URL, for expanding as a URI template.
     */
    public MicrodataLinkValue fetchLinkAsUriTemplate(String name) {
        return require(name).asLink();
    }

    public MicrodataLinkValue fetchOptionalLinkAsUriTemplate(String name) {
        MicrodataProperty property = optional(name);
        return property == null ? null : property.asLink();
    }

    public MicrodataItem fetchItem(String name) {
        return require(name).asItem();
    }

    public MicrodataItem fetchOptionalItem(String name) {
        MicrodataProperty property = optional(name);
        return property == null ? null : property.asItem();
    }

    public List<MicrodataItem> fetchItemList(String name) {
        return require(name).asItems();
    }

    /**
     * The empty list for a missing property is immutable, so a caller must not add to the result.
     */
    public List<MicrodataItem> fetchOptionalItemList(String name) {
        MicrodataProperty property = optional(name);
        return property == null ? Collections.<MicrodataItem>emptyList() : property.asItems();
    }

    /**
     * Each value in its text form; null when the property is missing.
     */
    public List<String> fetchOptionalList(String name) {
        MicrodataProperty property = optional(name);
        if (property == null) {
            return null;
        }
        // String.valueOf turns each value into text, so a null value becomes "null" and a nested
        // item becomes its toString form.
        List<String> values = new ArrayList<String>();
        for (Object value : property.getValues()) {
            values.add(String.valueOf(value));
        }
        return values;
    }

    /**
     * Throws when the property is missing. The message names the property and the item's id, which
     * prints as null when the item has none.
     */
    private MicrodataProperty require(String name) {
        MicrodataProperty property = halResource.get(name);
        if (property.isMissing()) {
            throw new IllegalStateException("Required property '" + name + "' missing from " + halResource.getId());
        }
        return property;
    }

    /**
     * Missing becomes null so each optional accessor can pick its own fallback: null, a default or
     * an empty list.
     */
    private MicrodataProperty optional(String name) {
        MicrodataProperty property = halResource.get(name);
        return property.isMissing() ? null : property;
    }
}
