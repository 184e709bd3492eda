/*
 * Holds a HAL network map in which parsing stores the shared HalStore plus the keys of content
 * providers and linear channels, and every accessor later resolves those keys through that store.
 * getNetworkChannels merges the providers with channels that have no parent provider and sorts
 * them by display name. getNetworkProviderMap groups channels under their provider, and
 * getLinearChannelsForNetwork searches that map. parseHalContent must run before any accessor,
 * since the store and both key lists stay null until it does.
 */
package com.dalnenex.cloudtvr.model.tve;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.NetworkChannel;
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.common.model.HalParseableCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetworkMapResourceImpl implements NetworkMapResource, HalParseableCompat {
    private List<String> contentProviderKeys;
    private List<String> channelKeys;
    private HalStore halStore;

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser halParser, ParseContext parseContext) {
        // The store comes out of the parse context under "HalStore"; the key lists parsed next are
        // only meaningful against this same store.
        halStore = (HalStore) parseContext.get("HalStore");
        MicrodataItem rootItem = resolver.getHalResource();
        contentProviderKeys = HalParsers.parseItemsForProperty(halParser, rootItem, "contentProviders", NetworkProvider.class, parseContext);
        channelKeys = HalParsers.parseItemsForProperty(halParser, rootItem, "channels", LinearChannel.class, parseContext);
    }

    /**
     * Returns a list of NetworkChannels which are both NetworkProviders and Linear Video Channels
     * that are not associated with a parent NetworkProvider.
     *
     * @return list of NetworkChannels
     */
    @Override
    public List<NetworkChannel> getNetworkChannels() {
        List<NetworkChannel> results = new ArrayList<NetworkChannel>();
        // Providers are added through an unchecked double cast, so no element check happens here;
        // they enter the list ahead of the channels, but the sort below reorders everything.
        results.addAll((List<NetworkChannel>)(List<?>)halStore.getAsList(contentProviderKeys));

        List<LinearChannel> allChannels = getAllLinearChannels();
        for (LinearChannel channel : allChannels) {
            // Channels that have a parent provider are left out here; they are reachable only
            // under that provider in getNetworkProviderMap.
            if (channel.getNetworkProvider() == null) {
                results.add(channel);
            }
        }
        // Ordering ignores case, so "abc" sorts before "ABD" because "abc" vs "abd" differs at the
        // third character.
        Collections.sort(results, new Comparator<NetworkChannel>() {
            @Override
            public int compare(NetworkChannel networkChannel, NetworkChannel networkChannel1) {
                return networkChannel.getDisplayName().compareToIgnoreCase(
                        networkChannel1.getDisplayName());
            }
        });
        return results;
    }

    @Override
    public List<LinearChannel> getAllLinearChannels() {
        return halStore.getAsList(channelKeys);
    }

    @Override
    public List<LinearChannel> getLinearChannelsForNetwork(String networkId) {
        // The map is rebuilt on every call, so each lookup costs a full pass over all providers
        // and channels.
        Map<NetworkProvider, List<LinearChannel>> networkProviderMap = getNetworkProviderMap();
        for (Map.Entry<NetworkProvider, List<LinearChannel>> kvp : networkProviderMap.entrySet()) {
            // The first provider whose network id matches wins; null is returned when none
            // matches, which differs from the empty list returned for a known provider with no
            // channels.
            if (kvp.getKey().getNetworkId().equals(networkId)) {
                return kvp.getValue();
            }
        }

        return null;
    }

    @Override
    public Map<NetworkProvider, List<LinearChannel>> getNetworkProviderMap() {
        // Set network with empty lists
        Map<NetworkProvider, List<LinearChannel>> networkProviderMap = new LinkedHashMap<NetworkProvider, List<LinearChannel>>();
        // Seeding every listed provider first keeps them in contentProviderKeys order in the
        // LinkedHashMap, and it gives providers without channels an empty list instead of no
        // entry.
        List<NetworkProvider> networkProviders = halStore.getAsList(contentProviderKeys);
        for (NetworkProvider provider : networkProviders) {
            networkProviderMap.put(provider, new ArrayList<LinearChannel>());
        }

        // Add channels which have a parent network to the map
        List<LinearChannel> allChannels = getAllLinearChannels();
        for(LinearChannel channel : allChannels) {
            NetworkProvider provider = channel.getNetworkProvider();
            if (provider != null) {
                List<LinearChannel> channels = networkProviderMap.get(provider);
                // A channel whose provider was not in contentProviders still gets an entry,
                // appended after the seeded ones; grouping relies on NetworkProvider equality
                // matching the seeded instances.
                if (channels == null) {
                    channels = new ArrayList<LinearChannel>();
                    networkProviderMap.put(provider, channels);
                }
                channels.add(channel);
            }
        }
        return networkProviderMap;
    }
}
