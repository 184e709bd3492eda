/*
 * Parses a linear channel HAL resource and keeps only the keys of its parsed channels, resolving
 * them through the HalStore taken from the parse context. parseHalContent must run first, or the
 * store and keys are null and the lookups fail.
 */
package com.dalnenex.common.model.linear;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;
import com.dalnenex.common.model.MicrodataPropertyResolverExtensions;

import java.util.List;

public class LinearChannelResourceImpl implements LinearChannelResource, HalParseableCompat, HalStoreBacked {

    private HalStore halStore;
    private List<String> channelKeys;
    private HalForm linearHeartbeatForm = null;

    @Override
    public void parseHalContent(MicrodataPropertyResolver microdataPropertyResolver, HalParser parser, ParseContext parseContext) {
        // The store is read from the context under "HalStore". A value of any other type fails
        // this cast with ClassCastException.
        this.halStore = (HalStore) parseContext.get("HalStore");
        // Only keys are kept, so getChannels looks each channel up in the store every time it is
        // called.
        channelKeys = HalParsers.parseItemsForProperty(parser, microdataPropertyResolver.getHalResource(), "channels", LinearChannel.class, parseContext);
        linearHeartbeatForm = MicrodataPropertyResolverExtensions.fetchOptionalHalRepositoryForm(microdataPropertyResolver, "linearStreamHeartbeat");
    }

    @Override
    public HalStore getHalStore() {
        return this.halStore;
    }

    @Override
    public List<LinearChannel> getChannels() {
        return this.halStore.getAsList(channelKeys);
    }

    @Override
    public LinearChannel findChannelById(String id) {
        // A null id returns null without touching the store. Any other id is read straight from
        // the store and cast, so an entry that is not a LinearChannel throws ClassCastException.
        if (id != null){
            return (LinearChannel) this.halStore.get(id);
        } else {
            return null;
        }
    }

    /**
     * Kept out of Jackson serialization. Null when the resource has no linearStreamHeartbeat form.
     */
    @JsonIgnore
    @Override
    public HalForm getLinearHeartbeatForm(){
        return linearHeartbeatForm;
    }
}
