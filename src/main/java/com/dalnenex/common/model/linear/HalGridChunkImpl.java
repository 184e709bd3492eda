/*
 * Parses one HAL grid chunk: its self link, its channels, its start and end times and two program
 * image link templates. Each nested channel is parsed by the HalParser as a PartialChannel, and
 * PartialChannelImpl in turn collects that channel's listings as LinearProgram objects. The
 * getters return the parsed fields exactly as stored.
 */
package com.dalnenex.common.model.linear;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridChunk;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.google.common.collect.Lists;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.MicrodataPropertyResolverExtensions;

import java.util.List;

public class HalGridChunkImpl implements HalGridChunk, HalParseableCompat {

    private String selfLink;
    /**
     * Starts as an empty list, so getPartialChannels does not return null before parsing. Parsing
     * appends to this list rather than replacing it.
     */
    private List<PartialChannel> channels = Lists.newArrayList();
    private long startTimeInMillis;
    private long endTimeInMillis;
    /**
     * Both link templates are package-private, so other classes in this package can read them
     * directly.
     */
    UriTemplate programImageLink;
    UriTemplate programFallbackImageLink;

    @Override
    public void parseHalContent(MicrodataPropertyResolver nestedResolver,
                                HalParser halParser,
                                ParseContext parseContext) {
        selfLink = nestedResolver.fetchLinkAsString("self");

        for (MicrodataItem microdataItem : nestedResolver.fetchOptionalItemList("channels")) {
            // Each channel item is parsed through halParser with the same parse context and added
            // in document order.
            PartialChannel partialChannel = halParser.parseHalDocument(microdataItem, PartialChannel.class, parseContext);
            channels.add(partialChannel);
        }

        // The fetched values go straight into the millis fields with no conversion.
        startTimeInMillis = nestedResolver.fetchLong("startTime");
        endTimeInMillis = nestedResolver.fetchLong("endTime");

        // Both image links are read through the helper that turns a link into a halrepository
        // UriTemplate.
        programImageLink = MicrodataPropertyResolverExtensions.fetchLinkAsHalRepositoryUriTemplate(nestedResolver, "programImageLink");
        programFallbackImageLink = MicrodataPropertyResolverExtensions.fetchLinkAsHalRepositoryUriTemplate(nestedResolver, "programFallbackImageLink");
    }

    @Override
    public String getSelfLink() {
        return selfLink;
    }

    @Override
    public List<PartialChannel> getPartialChannels() {
        // Returns the field itself, so changes a caller makes to the list show up in this chunk.
        return channels;
    }

    @Override
    public long getStartTimeInMillis() {
        return startTimeInMillis;
    }

    @Override
    public long getEndTimeInMillis() {
        return endTimeInMillis;
    }

    @Override
    public UriTemplate getProgramFallbackImageLink() {
        return programFallbackImageLink;
    }

    @Override
    public UriTemplate getProgramImageLink() {
        return programImageLink;
    }

    /**
     * Parsed form of one channel inside a chunk: its self link plus its listings, with the
     * listings list likewise starting empty and appended to by parsing.
     */
    public static class PartialChannelImpl implements PartialChannel, HalParseableCompat {

        private String selfLink;
        private List<LinearProgram> listings = Lists.newArrayList();

        @Override
        public void parseHalContent(MicrodataPropertyResolver nestedResolver,
                                    HalParser halParser,
                                    ParseContext parseContext) {
            selfLink = nestedResolver.fetchLinkAsString("self");

            for (MicrodataItem microdataItem : nestedResolver.fetchOptionalItemList("listings")) {
                // Each listing is parsed as a LinearProgram with the shared parse context, keeping
                // document order.
                LinearProgram linearPartialProgram = halParser.parseHalDocument(microdataItem, LinearProgram.class, parseContext);
                listings.add(linearPartialProgram);
            }
        }

        @Override
        public String getSelfLink() {
            return selfLink;
        }

        @Override
        public List<LinearProgram> getListings() {
            return listings;
        }
    }
}
