/*
 * Turns a HAL grid document into a list of channels and a list of time chunks, then answers
 * lookups over them. parseHalContent must run before any getter or lookup, since it fills every
 * field. Each channel goes into the list and into a map keyed by its self link. Chunks are kept in
 * document order. The grid's end time comes from the last chunk. chunkForTime scans the chunks in
 * order, and findChannelById reads the map.
 */
package com.dalnenex.common.model.linear;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.dalnenex.common.model.HalParseableCompat;

import java.util.List;
import java.util.Map;

public class HalGridShapeImpl implements HalGridShape, HalParseableCompat {

    private List<PartialChannel> partialChannels = Lists.newArrayList();
    private List<PartialHalGridChunk> chunks = Lists.newArrayList();
    /**
     * Keyed by each channel's self link. If two channels share a link, the later one replaces the
     * earlier in the map, but both stay in partialChannels.
     */
    private Map<String, PartialChannel> channelsById = Maps.newHashMap();
    private long startTimeInMillis;
    private long endTimeInMillis;

    @Override
    public void parseHalContent(MicrodataPropertyResolver microdataPropertyResolver, HalParser parser, ParseContext parseContext) {

        for(MicrodataItem item : microdataPropertyResolver.fetchItemList("channels")) {
            PartialChannel channel = parser.parseHalDocument(item, PartialChannel.class, parseContext);
            partialChannels.add(channel);

            // index channels by self link for findChannelById
            channelsById.put(channel.getSelfLink(), channel);
        }

        for(MicrodataItem item : microdataPropertyResolver.fetchItemList("chunks")) {
            PartialHalGridChunk chunk = parser.parseHalDocument(item, PartialHalGridChunk.class, parseContext);
            chunks.add(chunk);
        }

        // The start time comes from the document itself, not from the first chunk.
        startTimeInMillis = microdataPropertyResolver.fetchLong("startTime");

        // The end time is taken from whichever chunk is listed last. With no chunks the end equals
        // the start, giving a zero-length span rather than an unset end.
        if (chunks.size() > 0) {
            endTimeInMillis = Iterables.getLast(chunks).getEndTimeInMillis();
        } else {
            endTimeInMillis = startTimeInMillis;
        }
    }

    @Override
    public List<PartialChannel> getPartialChannels() {
        return partialChannels;
    }

    @Override
    public List<PartialHalGridChunk> getPartialChunks() {
        return chunks;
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
    public HalGridShape.PartialHalGridChunk chunkForTime(long timeInMillis) {
        // Returns the first chunk, in list order, whose interval contains the time, so the earlier
        // of two overlapping chunks wins. Returns null when no chunk matches, including when there
        // are no chunks.
        for(HalGridShape.PartialHalGridChunk chunk : this.getPartialChunks()) {
            if(HalGridShapeExtensions.getInterval(chunk).contains(timeInMillis)) {
                return chunk;
            }
        }
        return null;
    }

    @Override
    public HalGridShape.PartialChannel findChannelById(String id) {
        // Returns null for an id that matches no channel's self link.
        return channelsById.get(id);
    }

    public static class PartialChannelImpl implements PartialChannel, HalParseableCompat {

        private String selfLink;
        /**
         * Stays null when the channel has no listingStartTimeOffsetsSecs list, so callers must
         * handle null as well as an empty array.
         */
        private int[] listingStartTimeOffsetsSecs;

        @Override
        public void parseHalContent(MicrodataPropertyResolver microdataPropertyResolver, HalParser halParser, ParseContext parseContext) {
            selfLink = microdataPropertyResolver.fetchLinkAsString("self");
            // Offsets arrive as strings and each is parsed with Integer.parseInt. For example,
            // ["0", "1800"] becomes {0, 1800}. A non-numeric entry throws NumberFormatException
            // and stops the parse.
            List<String> startTimeOffsets = microdataPropertyResolver.fetchOptionalList("listingStartTimeOffsetsSecs");
            if(startTimeOffsets != null){
                listingStartTimeOffsetsSecs = new int[startTimeOffsets.size()];
                for(int i = 0; i < startTimeOffsets.size(); i++){
                    listingStartTimeOffsetsSecs[i] = Integer.parseInt(startTimeOffsets.get(i));
                }
            }
        }

        @Override
        public String getSelfLink() {
            return selfLink;
        }

        @Override
        public int[] getListingStartTimeOffsetsSecs() {
            return listingStartTimeOffsetsSecs;
        }
    }

    public static class PartialHalGridChunkImpl implements PartialHalGridChunk, HalParseableCompat {

        private long startTimeInMillis;
        private long endTimeInMillis;
        private String selfLink;

        @Override
        public void parseHalContent(MicrodataPropertyResolver microdataPropertyResolver, HalParser parser, ParseContext parseContext) {
            this.selfLink = microdataPropertyResolver.fetchLinkAsString("self");
            this.startTimeInMillis = microdataPropertyResolver.fetchLong("startTime");
            this.endTimeInMillis = microdataPropertyResolver.fetchLong("endTime");
        }

        @Override
        public String getSelfLink() {
            return selfLink;
        }

        @Override
        public long getStartTimeInMillis() {
            return startTimeInMillis;
        }

        @Override
        public long getEndTimeInMillis() {
            return endTimeInMillis;
        }
    }
}
