/*
 * Bundles the objects shared while a model is built: a hypermedia client, a base URL, a model
 * factory, and a map of items keyed by id. The three shared references are fixed at construction.
 * The item map starts empty and fills through addLocalItem.
 */
package com.comcast.cim.microdata.model;

import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.microdata.deserialization.MicrodataModelFactory;

import java.util.HashMap;
import java.util.Map;

public class MicrodataContext {

    private final HypermediaClient hypermediaClient;
    private final String baseUrl;
    private final MicrodataModelFactory modelFactory;
    private final Map<String, MicrodataItem> itemMap;

    public MicrodataContext(HypermediaClient hypermediaClient, String baseUrl, MicrodataModelFactory modelFactory) {
        this.hypermediaClient = hypermediaClient; 
        this.baseUrl = baseUrl;
        this.modelFactory = modelFactory;
        this.itemMap = new HashMap<String, MicrodataItem>();
    }

    public HypermediaClient getHypermediaClient() {
        return hypermediaClient;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public MicrodataModelFactory getModelFactory() {
        return modelFactory;
    }

    /**
     * Stores the item by id. Adding the same id twice keeps only the later item, and getLocalItem
     * returns null for an id that was never added.
     */
    public void addLocalItem(String id, MicrodataItem instance) {
        itemMap.put(id, instance);
    }

    public MicrodataItem getLocalItem(String id) {
        return itemMap.get(id);
    }
}
