/*
 * Parses one play-now detail from HAL microdata: its self link, its qualifier, its hasTve flag and
 * store keys for a content provider and a resumable play-now asset. The linked items are not held
 * directly. Each getter looks its key up in the HAL store captured from the parse context, so
 * results follow the store's contents at call time, and a missing key yields null.
 */
package com.dalnenex.cloudtvr.model.entity;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetail;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.common.model.HalParseableCompat;

import kotlin.collections.CollectionsKt;

public class PlayNowDetailImpl implements PlayNowDetail, HalParseableCompat {

    private String selfLink;
    private String qualifier;
    private boolean hasTve;
    private String contentProviderKey;
    private String playNowAssetKey;
    private HalStore halStore;

    @Override
    public void parseHalContent(MicrodataPropertyResolver microdataPropertyResolver, HalParser halParser, ParseContext parseContext) {
    	// Taken from the parse context under HalStore and kept for the lazy lookups in the
    	// getters.
    	halStore = (HalStore)parseContext.get("HalStore");

    	MicrodataItem halResource = microdataPropertyResolver.getHalResource();

        selfLink = microdataPropertyResolver.fetchLinkAsString("self");
    	// qualifier and hasTve use the non-optional fetch methods, while the key lookups below
    	// fall back to null through firstOrNull when a property has no items.
    	qualifier = microdataPropertyResolver.fetchString("qualifier");

        contentProviderKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, halResource, "contentProvider", DefaultContentProvider.class, parseContext));
        // The asset is parsed as a ResumableProgram, which is why getPlayablePlayNowAsset can
        // return the same object typed as PlayableProgram.
        playNowAssetKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, halResource, "playNowAsset", ResumableProgram.class, parseContext));
        hasTve = microdataPropertyResolver.fetchBoolean("hasTve");
    }

    @Override
    public String getQualifier() {
        return qualifier;
    }

    @Override
    public DefaultContentProvider getContentProvider() {
        if(contentProviderKey != null) {
            return (DefaultContentProvider) halStore.get(contentProviderKey);
        }
        else {
            return null;
        }
    }

    /**
     * Returns the CreativeWork bundled with the resumable PlayNow asset.
     * @return CreativeWork of the PlayNow asset, or null if there is no asset
     */
    @Override
    public CreativeWork getCreativeWork() {
        ResumableProgram resumablePlayNowAsset = getResumablePlayNowAsset();
        if(resumablePlayNowAsset != null) {
            // Goes through getResumablePlayNowAsset, so a missing key and an unresolved store
            // entry both give null here.
            return resumablePlayNowAsset.getCreativeWork();
        }
        else {
            return null;
        }
    }

    /**
     * Returns a bundled ResumableProgram
     * @return The PlayNowAsset for this PlayNowDetail, or null if there is none
     *
     * @see #getPlayablePlayNowAsset()
     */
    @Override
    public ResumableProgram getResumablePlayNowAsset() {
        if(playNowAssetKey != null) {
            // The cast relies on the store holding a ResumableProgram under this key, as parsed in
            // parseHalContent.
            return (ResumableProgram) halStore.get(playNowAssetKey);
        }
        else {
            return null;
        }
    }

    /**
     * Returns the same resource as {@link #getResumablePlayNowAsset()}, typed as a {@link PlayableProgram}.
     * @return the resource described by {@link #getResumablePlayNowAsset()}.
     */
    @Override
    public PlayableProgram getPlayablePlayNowAsset() {
        return getResumablePlayNowAsset();
    }

    @Override
    public String getSelfLink() {
        return selfLink;
    }

    @Override
    public boolean getHasTve() {
        return hasTve;
    }
}
