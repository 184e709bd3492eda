/*
 * Holds a program's ad information as a list of ad break keys plus the HAL store those breaks were
 * parsed into, and rebuilds the ad break objects from that store on demand. parseHalContent fills
 * both the keys and the store from a parse. After a JSON round trip only the keys come back, since
 * Jackson ignores the store, so setHalStore must be called before getAdBreaks reads any key.
 */
package com.dalnenex.cloudtvr.model.auditude;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.auditude.XtvAdBreak;
import com.comcast.cim.halrepository.xtvapi.auditude.XtvAdInfo;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.entity.HalSerializable;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

/**
 * A program's ad information: the keys of its embedded ad breaks, read back from the store.
 */
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class XtvAdInfoImpl implements XtvAdInfo, HalParseableCompat, HalSerializable {

    /**
     * Starts empty, so a new instance yields an empty list of ad breaks without ever touching the
     * store.
     */
    private List<String> adBreakKeys = new ArrayList<>();

    @JsonIgnore
    private HalStore halStore;

    public XtvAdInfoImpl() {
        /* no-arg constructor for json */
    }

    @Override
    public void parseHalContent(MicrodataPropertyResolver itemProperties, HalParser halParser, ParseContext parseContext) {
        // The store is taken from the parse context under the key "HalStore"; the cast throws if
        // an object of another type sits there.
        halStore = (HalStore) parseContext.get("HalStore");
        adBreakKeys = HalParsers.parseItemsForProperty(halParser, itemProperties.getHalResource(), "adBreaks", XtvAdBreak.class, parseContext);
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public void setHalStore(HalStore halStore) {
        this.halStore = halStore;
    }

    @Override
    public List<XtvAdBreak> getAdBreaks() {
        List<XtvAdBreak> adBreaks = new ArrayList<>();
        for (String key : adBreakKeys) {
            // Keys the store cannot resolve are skipped: with keys [a, b] and only a stored, the
            // list returned holds one break.
            XtvAdBreak adBreak = (XtvAdBreak) halStore.get(key);
            if (adBreak != null) {
                adBreaks.add(adBreak);
            }
        }
        return adBreaks;
    }

    @Override
    public List<String> getAllSelfLinks() {
        // Returns a copy, so callers cannot change the keys held here.
        return new ArrayList<>(adBreakKeys);
    }
}
