package com.dalnenex.stubs.xtvapi;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the app's HAL/JSON API server ("xtvapi"), which can't be had. Serves on localhost
 * the root resource and the resources and forms the client follows from it, each built from the
 * data file (xtvapi-data.json on the class path, or a file given to the constructor) and from the
 * request. Channel schedules repeat every UTC day; forms change the server's state in memory.
 * Start: {@code java com.dalnenex.stubs.xtvapi.XtvApiServer [port] [dataFile]}, the port also from
 * the system property {@value #PORT_PROPERTY} (default 8080, 0 for any free port).
 */
public class XtvApiServer {

    public static final String PORT_PROPERTY = "xtvapi.port";
    public static final String DATA_RESOURCE = "/com/dalnenex/stubs/xtvapi/xtvapi-data.json";

    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private static final long CHUNK = TimeUnit.HOURS.toMillis(3);
    private static final String IMAGES = "/images/";

    private final ObjectMapper mapper = new ObjectMapper();
    private final ObjectNode data;
    private final Map<String, ObjectNode> recordings = new LinkedHashMap<>();
    private final Map<String, ObjectNode> deleted = new LinkedHashMap<>();
    private final Map<String, ObjectNode> checkedOut = new LinkedHashMap<>();
    private final Map<String, Long> resumePointDates = new LinkedHashMap<>();
    private final Map<String, Long> ottAuthorizations = new LinkedHashMap<>();
    private int nextRecordingId = 1;
    private HttpServer server;

    public XtvApiServer(InputStream dataFile) throws IOException {
        data = (ObjectNode) mapper.readTree(dataFile);
        for (JsonNode recording : data.path("recordings")) {
            recordings.put(recording.get("id").asText(), (ObjectNode) recording.deepCopy());
        }
        for (JsonNode recording : data.path("deletedRecordings")) {
            deleted.put(recording.get("id").asText(), (ObjectNode) recording.deepCopy());
        }
        if (!data.path("settings").isObject()) {
            data.putObject("settings");
        }
    }

    public static XtvApiServer fromClassPath() throws IOException {
        InputStream in = XtvApiServer.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new IOException(DATA_RESOURCE + " is not on the class path");
        }
        try {
            return new XtvApiServer(in);
        } finally {
            in.close();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, 8080);
        XtvApiServer apiServer;
        if (args.length > 1) {
            InputStream in = new java.io.FileInputStream(args[1]);
            try {
                apiServer = new XtvApiServer(in);
            } finally {
                in.close();
            }
        } else {
            apiServer = fromClassPath();
        }
        apiServer.start(port);
        System.out.println("xtvapi serving at " + apiServer.getRootUrl());
    }

    private volatile boolean failing;

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        HttpServer stopping;
        synchronized (this) {
            stopping = server;
            server = null;
        }
        if (stopping != null) {
            stopping.stop(0);
        }
    }

    /**
     * While failing, every request is answered with HTTP 500, as a server in trouble does.
     */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /**
     * The URL to give the app as its root URL (system property xtv.rootUrl).
     */
    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (failing) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        if (serveDownload(exchange)) {
            return;
        }
        if (exchange.getRequestURI().getPath().startsWith(IMAGES)) {
            serveImage(exchange);
            return;
        }
        int status = 200;
        JsonNode body;
        try {
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            if (!"GET".equals(exchange.getRequestMethod())) {
                params.putAll(parseQuery(readBody(exchange.getRequestBody())));
            }
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            synchronized (this) {
                body = route(exchange.getRequestMethod(), path, params);
            }
            if (body == null) {
                status = 404;
                body = error("Not found: " + exchange.getRequestURI());
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            body = error(e.getMessage());
        }
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/hal+json");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private JsonNode route(String method, String[] p, Map<String, String> q) {
        String head = p[0];
        boolean post = !"GET".equals(method);
        if (head.isEmpty()) {
            return root();
        }
        switch (head) {
            case "grid":
                if (p.length == 2 && p[1].equals("shape")) {
                    return gridShape(longParam(q, "startTime", floor(System.currentTimeMillis(), CHUNK)),
                            longParam(q, "hours", 24));
                }
                if (p.length == 2 && p[1].equals("chunk")) {
                    return gridChunk(longParam(q, "startTime", -1), longParam(q, "endTime", -1));
                }
                return null;
            case "channels":
                if (p.length == 1) {
                    return channelMap();
                }
                return p.length == 2 && channel(p[1]) != null ? channelJson(channel(p[1]), true) : null;
            case "programs":
                if (p.length == 3 && p[2].equals("schedule") && post) {
                    return schedule(p[1]);
                }
                return p.length == 2 && listing(p[1]) != null ? listing(p[1]) : null;
            case "entities":
                if (p.length == 3 && p[2].equals("peopleAlsoWatched")) {
                    return peopleAlsoWatched(p[1]);
                }
                if (p.length == 3 && p[2].equals("watchOptions")) {
                    return watchOptions(p[1]);
                }
                return p.length == 2 ? entityResource(p[1]) : null;
            case "recordings":
                return recordingsRoute(p, post, q);
            case "search":
                if (p.length == 1) {
                    return search(q.get("query"), intParam(q, "limit", 50));
                }
                return p.length == 2 && p[1].equals("entity") ? searchByEntity(q.get("entityId"), intParam(q, "limit", 50)) : null;
            case "browse":
                if (p.length == 3 && p[1].equals("collections")) {
                    return onDemandCollection(p[2], q, true);
                }
                if (p.length == 3 && p[1].equals("programs")) {
                    return onDemandProgram(p[2]);
                }
                return onDemand(p.length > 1 ? p[1] : null, q);
            case "advisories":
                return p.length == 1 ? data.path("advisories") : null;
            case "watchedVod":
                return p.length == 1 ? watchedVod() : null;
            case "resumePoints":
                if (post) {
                    return p.length == 2 && p[1].equals("finished") ? setProgramFinished(q) : updateResumePoint(q);
                }
                return p.length == 2 ? resumePointGroup(p[1]) : resumePoints();
            case "settings":
                if (p.length == 2 && p[1].equals("purchasePin")) {
                    return post ? setPurchasePin(q) : purchasePin();
                }
                if (p.length == 2 && p[1].equals("parentalControls")) {
                    return post ? setParentalControls(q) : parentalControls();
                }
                return null;
            case "favorites":
                return post ? changeFavorites(q) : favorites();
            case "devices":
                if (p.length == 3 && p[2].equals("checkInAll") && post) {
                    return checkInAll(p[1]);
                }
                return p.length == 2 && p[1].equals("current") ? devices(true) : devices(false);
            case "downloads":
                return downloads();
            case "auth":
                return p.length == 2 && p[1].equals("ott") && post ? ottAuth() : null;
            case "playback":
                return p.length == 2 && p[1].equals("startInfo") && post ? playbackStartInfo() : null;
            case "streams":
                return p.length == 2 && p[1].equals("start") && post ? startExternalStream(required(q, "streamId")) : null;
            case "offers":
                return p.length == 4 && p[3].equals("transact") && post ? transact(p[1], p[2], q) : null;
            case "purchases":
                return p.length == 1 ? purchases() : null;
            case "subscriptions":
                return subscriptionsRoute(p, post);
            default:
                return null;
        }
    }

    // Root

    private ObjectNode root() {
        ObjectNode root = resource("/");
        ObjectNode links = (ObjectNode) root.get("_links");
        templated(links, "gridShape", "/grid/shape{?startTime,hours}");
        templated(links, "linearChannels", "/channels{?freetome}");
        templated(links, "searchByTerm", "/search{?query,limit,freetome,includeMenus}");
        templated(links, "searchByEntity", "/search/entity{?entityId,limit,freetome}");
        templated(links, "watchOptions", "/entities/{programId}/watchOptions");
        link(links, "scheduledRecordings", "/recordings/scheduled");
        link(links, "completedRecordings", "/recordings/completed");
        link(links, "deletedRecordings", "/recordings/deleted");
        link(links, "recorderSummary", "/recordings/summary");
        link(links, "devices", "/devices/current");
        link(links, "allDevices", "/devices");
        link(links, "currentDeviceContent", "/downloads");
        link(links, "resumePoints", "/resumePoints");
        link(links, "favorites", "/favorites");
        link(links, "purchasePinSettings", "/settings/purchasePin");
        link(links, "parentalControlsSettings", "/settings/parentalControls");
        link(links, "networkMap", "/channels");
        link(links, "totes", "/browse");
        link(links, "browse", "/browse");
        link(links, "recent", "/recordings/completed");
        link(links, "est", "/purchases");
        link(links, "watchedVod", "/watchedVod");
        link(links, "advisories", "/advisories");
        ObjectNode forms = root.putObject("_forms");
        forms.set("updateResumePoint", form("/resumePoints", "POST", "mediaId", "position"));
        forms.set("setProgramFinished", form("/resumePoints/finished", "POST", "mediaId"));
        forms.set("addFavorites", form("/favorites", "POST", "itemSelfLinks", "action=add"));
        forms.set("deleteFavorites", form("/favorites", "POST", "itemSelfLinks", "action=delete"));
        forms.set("deleteAllFavorites", form("/favorites", "POST", "action=deleteAll"));
        forms.set("startExternalTveLinearStream", form("/streams/start", "POST", "streamId"));
        forms.set("ottAuth", form("/auth/ott", "POST"));
        forms.set("playbackStartInfo", form("/playback/startInfo", "POST"));
        return root;
    }

    // Guide

    private ObjectNode gridShape(long start, long hours) {
        long end = start + TimeUnit.HOURS.toMillis(hours);
        ObjectNode shape = resource("/grid/shape?startTime=" + start + "&hours=" + hours);
        shape.put("startTime", start);
        shape.put("endTime", end);
        ArrayNode channels = embedded(shape).putArray("channels");
        for (JsonNode channel : data.path("channels")) {
            ObjectNode partial = resource("/channels/" + channel.get("id").asText());
            ArrayNode offsets = partial.putArray("listingStartTimeOffsetsSecs");
            long listingsEnd = start;
            for (ObjectNode listing : listings(channel, start, end)) {
                offsets.add((listing.get("startTime").asLong() - start) / 1000);
                listingsEnd = listing.get("endTime").asLong();
            }
            offsets.add((listingsEnd - start) / 1000);
            channels.add(partial);
        }
        ArrayNode chunks = embedded(shape).putArray("chunks");
        for (long from = floor(start, CHUNK); from < end; from += CHUNK) {
            ObjectNode chunk = resource(chunkUrl(from, from + CHUNK));
            chunk.put("startTime", from);
            chunk.put("endTime", from + CHUNK);
            chunks.add(chunk);
        }
        return shape;
    }

    private ObjectNode gridChunk(long start, long end) {
        if (start < 0 || end <= start) {
            throw new IllegalArgumentException("A grid chunk needs startTime < endTime");
        }
        ObjectNode chunk = resource(chunkUrl(start, end));
        chunk.put("startTime", start);
        chunk.put("endTime", end);
        ObjectNode links = (ObjectNode) chunk.get("_links");
        templated(links, "programImageLink", "/images/{entityId}{?width,height}");
        templated(links, "programFallbackImageLink", "/images/fallback{?width,height}");
        ArrayNode channels = embedded(chunk).putArray("channels");
        for (JsonNode channel : data.path("channels")) {
            ObjectNode partial = resource("/channels/" + channel.get("id").asText());
            ArrayNode listings = embedded(partial).putArray("listings");
            listings.addAll(listings(channel, start, end));
            channels.add(partial);
        }
        return chunk;
    }

    private static String chunkUrl(long start, long end) {
        return "/grid/chunk?startTime=" + start + "&endTime=" + end;
    }

    /**
     * Each channel's schedule repeats every UTC day; a listing's id is its program id and start.
     */
    private List<ObjectNode> listings(JsonNode channel, long start, long end) {
        List<ObjectNode> result = new ArrayList<>();
        for (long day = floor(start, DAY); day < end; day += DAY) {
            for (JsonNode program : channel.path("schedule")) {
                long from = day + TimeUnit.MINUTES.toMillis(program.get("startMinute").asLong());
                long to = from + TimeUnit.MINUTES.toMillis(program.get("durationMinutes").asLong());
                if (from < end && to > start) {
                    result.add(listingJson(channel, program, from, to));
                }
            }
        }
        return result;
    }

    private ObjectNode listingJson(JsonNode channel, JsonNode program, long from, long to) {
        String id = program.get("id").asText() + "-" + from;
        ObjectNode listing = resource("/programs/" + id);
        ObjectNode links = (ObjectNode) listing.get("_links");
        link(links, "channel", "/channels/" + channel.get("id").asText());
        link(links, "tvListing", "/programs/" + id);
        listing.put("title", program.get("title").asText());
        listing.put("derivedTitle", program.get("title").asText());
        listing.put("entityId", program.path("entityId").asText(null));
        listing.put("startTime", from);
        listing.put("endTime", to);
        listing.put("videoQuality", channel.path("hd").asBoolean() ? "HD" : "SD");
        listing.set("filters", program.path("filters").deepCopy());
        ObjectNode recording = recordingOf(id);
        if (recording != null) {
            embedded(listing).set("recording", recordingJson(recording));
        } else if (to > System.currentTimeMillis()) {
            listing.putObject("_forms").set("schedule", form("/programs/" + id + "/schedule", "POST"));
        }
        return listing;
    }

    private ObjectNode listing(String listingId) {
        int dash = listingId.lastIndexOf('-');
        if (dash < 0) {
            return null;
        }
        String programId = listingId.substring(0, dash);
        long from;
        try {
            from = Long.parseLong(listingId.substring(dash + 1));
        } catch (NumberFormatException e) {
            return null;
        }
        for (JsonNode channel : data.path("channels")) {
            for (JsonNode program : channel.path("schedule")) {
                if (program.get("id").asText().equals(programId)) {
                    long to = from + TimeUnit.MINUTES.toMillis(program.get("durationMinutes").asLong());
                    ObjectNode listing = listingJson(channel, program, from, to);
                    embedded(listing).set("channel", channelJson(channel, false));
                    if (entity(program.path("entityId").asText()) != null) {
                        embedded(listing).set("encodesCreativeWork", entityJson(program.path("entityId").asText()));
                    }
                    return listing;
                }
            }
        }
        return null;
    }

    private JsonNode channel(String id) {
        for (JsonNode channel : data.path("channels")) {
            if (channel.get("id").asText().equals(id)) {
                return channel;
            }
        }
        return null;
    }

    private ObjectNode channelJson(JsonNode channel, boolean withSchedule) {
        String id = channel.get("id").asText();
        ObjectNode json = resource("/channels/" + id);
        json.put("_type", "TelevisionStation/Channel");
        json.put("channelId", id);
        json.put("number", channel.path("number").asInt());
        json.put("callSign", channel.path("callSign").asText());
        json.put("name", channel.path("name").asText());
        json.put("stationId", id);
        json.put("isHD", channel.path("hd").asBoolean());
        json.put("isTve", channel.path("tve").asBoolean());
        json.put("entitled", true);
        json.put("isFavorite", isFavorite(id));
        if (network(id) != null) {
            json.putObject("branchOf").set("company", companyJson(network(id)));
        }
        json.put("streamId", id);
        if (data.path("streams").has(id)) {
            embedded(json).putArray("stream").add(streamJson(id, channel.path("serviceZoneType").asText(null)));
        }
        if (data.path("channelCompanies").has(id)) {
            json.put("companyId", data.path("channelCompanies").path(id).asText());
        }
        if (withSchedule) {
            long now = System.currentTimeMillis();
            embedded(json).putArray("listings").addAll(listings(channel, now, now + CHUNK));
        }
        return json;
    }

    private ObjectNode channelMap() {
        ObjectNode map = resource("/channels");
        ArrayNode channels = embedded(map).putArray("channels");
        for (JsonNode channel : data.path("channels")) {
            channels.add(channelJson(channel, false));
        }
        ArrayNode providers = embedded(map).putArray("contentProviders");
        for (JsonNode network : data.path("networks")) {
            providers.add(companyJson(network));
        }
        map.putObject("_forms").set("linearStreamHeartbeat", form("/channels/heartbeat", "POST", "channelId"));
        return map;
    }

    // Networks

    /**
     * The network that the channel is a branch of, or null.
     */
    private JsonNode network(String channelId) {
        for (JsonNode network : data.path("networks")) {
            for (JsonNode id : network.path("channelIds")) {
                if (id.asText().equals(channelId)) {
                    return network;
                }
            }
        }
        return null;
    }

    private ObjectNode companyJson(JsonNode network) {
        ObjectNode json = resource("/networks/" + network.get("id").asText());
        json.put("companyId", network.get("id").asText());
        json.put("name", network.path("name").asText());
        return json;
    }

    // Entities and search

    private JsonNode entity(String id) {
        for (JsonNode entity : data.path("entities")) {
            if (entity.get("id").asText().equals(id)) {
                return entity;
            }
        }
        return null;
    }

    private ObjectNode entityJson(String id) {
        JsonNode entity = entity(id);
        if (entity == null) {
            return null;
        }
        ObjectNode json = resource("/entities/" + id);
        json.put("_type", entity.path("type").asText("CreativeWork"));
        json.put("entityId", id);
        json.put("title", entity.path("title").asText());
        json.put("description", entity.path("description").asText());
        if (entity.has("merlinId")) {
            json.put("merlinId", entity.get("merlinId").asText());
        }
        if (entity.has("channel")) {
            embedded(json).set("channel", networkChannelJson(entity.get("channel")));
        }
        link((ObjectNode) json.get("_links"), "watchOptions", "/entities/" + id + "/watchOptions");
        image((ObjectNode) json.get("_links"), "image", data.path("entityImages").path(id).asText(null));
        image((ObjectNode) json.get("_links"), "fallbackImage", data.path("entityImages").path(id).asText(null));
        if (data.path("peopleAlsoWatched").has(id)) {
            templated((ObjectNode) json.get("_links"), "peopleAlsoWatched", "/entities/" + id + "/peopleAlsoWatched{?freetome}");
        }
        return json;
    }

    private ObjectNode searchResult(String entityId, String subtitle) {
        ObjectNode result = mapper.createObjectNode();
        ObjectNode entity = entityJson(entityId);
        result.put("name", entity.get("title").asText());
        result.put("subtitle", subtitle);
        embedded(result).set("entity", entity);
        return result;
    }

    private ObjectNode search(String term, int limit) {
        if (term == null || term.trim().isEmpty()) {
            throw new IllegalArgumentException("Search needs a query");
        }
        String needle = term.trim().toLowerCase(Locale.ROOT);
        ObjectNode results = resource("/search?query=" + encode(term));
        ArrayNode items = embedded(results).putArray("results");
        for (JsonNode entity : data.path("entities")) {
            if (items.size() < limit && (entity.path("title").asText().toLowerCase(Locale.ROOT).contains(needle)
                    || entity.path("description").asText().toLowerCase(Locale.ROOT).contains(needle))) {
                items.add(searchResult(entity.get("id").asText(), entity.path("type").asText()));
            }
        }
        return results;
    }

    /**
     * An entity id gives that entity; a channel collection id gives the entities airing on its
     * channels.
     */
    private ObjectNode searchByEntity(String entityId, int limit) {
        if (entityId == null) {
            throw new IllegalArgumentException("Search by entity needs an entityId");
        }
        ObjectNode results = resource("/search/entity?entityId=" + encode(entityId));
        ArrayNode items = embedded(results).putArray("results");
        if (entity(entityId) != null) {
            items.add(searchResult(entityId, entity(entityId).path("type").asText()));
            return results;
        }
        for (JsonNode collection : data.path("channelCollections")) {
            if (!collection.get("id").asText().equals(entityId)) {
                continue;
            }
            List<String> seen = new ArrayList<>();
            for (JsonNode channelId : collection.path("channelIds")) {
                JsonNode channel = channel(channelId.asText());
                for (JsonNode program : channel == null ? mapper.createArrayNode() : channel.path("schedule")) {
                    String id = program.path("entityId").asText();
                    if (!seen.contains(id) && entity(id) != null && items.size() < limit) {
                        seen.add(id);
                        items.add(searchResult(id, channel.path("name").asText()));
                    }
                }
            }
            results.put("name", collection.path("name").asText());
        }
        return results;
    }

    private ObjectNode watchOptions(String entityId) {
        if (entity(entityId) == null) {
            return null;
        }
        ObjectNode options = resource("/entities/" + entityId + "/watchOptions");
        long now = System.currentTimeMillis();
        ArrayNode upcoming = embedded(options).putArray("upcomingListings");
        for (JsonNode channel : data.path("channels")) {
            for (ObjectNode listing : listings(channel, now, now + DAY)) {
                if (entityId.equals(listing.path("entityId").asText())) {
                    upcoming.add(listing);
                }
            }
        }
        ArrayNode recorded = embedded(options).putArray("recordings");
        for (ObjectNode recording : recordings.values()) {
            if (entityId.equals(recording.path("entityId").asText())) {
                recorded.add(recordingJson(recording));
            }
        }
        embedded(options).putArray("programs").add(entityJson(entityId));
        ArrayNode vod = embedded(options).putArray("vodItems");
        for (JsonNode program : data.path("onDemand")) {
            if (entityId.equals(program.path("entityId").asText())) {
                vod.add(vodJson(program));
                if (!embedded(options).has("contentProvider")) {
                    embedded(options).set("contentProvider", provider(program.path("provider").asText()));
                }
            }
        }
        ArrayNode watchable = ((ObjectNode) options.get("_links")).putArray("watchOptions");
        for (JsonNode program : recorded) {
            watchable.add(program.path("_links").path("self"));
        }
        // A title sold by its own offers is watchable on demand once bought or rented.
        if (entity(entityId).path("offers").size() == 0 || bought(entityId)) {
            for (JsonNode program : vod) {
                watchable.add(program.path("_links").path("self"));
            }
        }
        for (JsonNode listing : upcoming) {
            watchable.add(listing.path("_links").path("self"));
        }
        offers(options, entityId);
        return options;
    }

    private ObjectNode onDemand(String entityId, Map<String, String> q) {
        ObjectNode browse = resource(entityId == null ? "/browse" : "/browse/" + entityId);
        JsonNode entity = entityId == null ? null : entity(entityId);
        browse.put("title", entity != null ? entity.path("title").asText() : data.path("onDemandTitle").asText());
        ArrayNode programs = embedded(browse).putArray("programs");
        List<JsonNode> picked = new ArrayList<>();
        for (JsonNode program : data.path("onDemand")) {
            if (entityId == null || entityId.equals(program.path("entityId").asText())) {
                picked.add(program);
            }
        }
        for (JsonNode program : filteredAndSorted(picked, q)) {
            programs.add(vodJson(program));
        }
        if (entityId == null) {
            templated((ObjectNode) browse.get("_links"), "browse", "/browse{?filter,sort,depth,freetome}");
            ArrayNode collections = embedded(browse).putArray("collections");
            for (JsonNode collection : data.path("onDemandCollections")) {
                collections.add(onDemandCollection(collection.get("id").asText(), new LinkedHashMap<String, String>(), false));
            }
        }
        return browse;
    }

    /**
     * A collection of the on-demand front page: its programs, those with every filter asked for
     * (comma-separated flags or filter names), in the order asked for (alpha.asc, year.desc, or
     * the data's order), and its external links. The front page itself filters and sorts alike.
     */
    private ObjectNode onDemandCollection(String id, Map<String, String> q, boolean nested) {
        for (JsonNode collection : data.path("onDemandCollections")) {
            if (!collection.get("id").asText().equals(id)) {
                continue;
            }
            ObjectNode json = resource("/browse/collections/" + id);
            templated((ObjectNode) json.get("_links"), "browse", "/browse/collections/" + id + "{?filter,sort,depth,freetome}");
            json.put("title", collection.path("title").asText());
            List<JsonNode> programs = new ArrayList<>();
            for (JsonNode programId : collection.path("programIds")) {
                for (JsonNode program : data.path("onDemand")) {
                    if (program.get("id").asText().equals(programId.asText())) {
                        programs.add(program);
                    }
                }
            }
            ArrayNode items = embedded(json).putArray("programs");
            for (JsonNode program : filteredAndSorted(programs, q)) {
                items.add(vodJson(program));
            }
            if (!nested) {
                ArrayNode links = embedded(json).putArray("externalLinks");
                for (JsonNode link : collection.path("externalLinks")) {
                    ObjectNode linkJson = resource("/browse/collections/" + id + "/links/" + link.get("id").asText());
                    image((ObjectNode) linkJson.get("_links"), "image", link.path("image").asText(null));
                    linkJson.put("title", link.path("title").asText());
                    linkJson.put("launch", link.path("launch").asText());
                    links.add(linkJson);
                }
            }
            return json;
        }
        return null;
    }

    private List<JsonNode> filteredAndSorted(List<JsonNode> programs, Map<String, String> q) {
        List<JsonNode> picked = new ArrayList<>();
        for (JsonNode program : programs) {
            if (matchesFilters(program, q.get("filter"))) {
                picked.add(program);
            }
        }
        String sort = q.containsKey("sort") ? q.get("sort") : "";
        if (sort.equals("alpha.asc")) {
            picked.sort((a, b) -> a.path("title").asText().compareToIgnoreCase(b.path("title").asText()));
        } else if (sort.equals("year.desc")) {
            picked.sort((a, b) -> Integer.compare(b.path("year").asInt(), a.path("year").asInt()));
        }
        return picked;
    }

    private boolean matchesFilters(JsonNode program, String filters) {
        for (String filter : filters == null || filters.isEmpty() ? new String[0] : filters.split(",")) {
            JsonNode entity = entity(program.path("entityId").asText());
            boolean movie = entity != null && "Movie".equals(entity.path("type").asText());
            if (!(filter.equals("hd") && program.path("hd").asBoolean()) && !(filter.equals("closedcaption") && program.path("closedCaption").asBoolean())
                    && !(filter.equals("sap") && program.path("sap").asBoolean()) && !(filter.equals("movies") && movie)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The on-demand programs with a resume point, as the resume point forms left them.
     */
    private ObjectNode watchedVod() {
        ObjectNode json = resource("/watchedVod");
        ArrayNode programs = embedded(json).putArray("watchedVodList");
        for (JsonNode program : data.path("onDemand")) {
            if (settings().path("resumePoints").has(program.get("id").asText())) {
                programs.add(vodJson(program));
            }
        }
        return json;
    }

    private ObjectNode onDemandProgram(String id) {
        for (JsonNode program : data.path("onDemand")) {
            if (program.get("id").asText().equals(id)) {
                return vodJson(program);
            }
        }
        return null;
    }

    private ObjectNode vodJson(JsonNode program) {
        ObjectNode json = resource("/browse/programs/" + program.get("id").asText());
        json.put("id", program.get("id").asText());
        json.put("title", program.path("title").asText());
        json.put("entityId", program.path("entityId").asText());
        json.put("provider", program.path("provider").asText());
        json.put("duration", program.path("durationSeconds").asInt());
        json.put("mediaId", program.get("id").asText());
        json.put("derivedTitle", program.path("title").asText());
        json.put("isHD", program.path("hd").asBoolean(false));
        json.put("isThreeD", program.path("threeD").asBoolean(false));
        json.put("closedCaption", program.path("closedCaption").asBoolean(false));
        json.put("isAdult", program.path("adult").asBoolean(false));
        json.put("isSAP", program.path("sap").asBoolean(false));
        if (program.has("rating")) {
            json.putObject("contentRating").set("detailed", program.get("rating").deepCopy());
        }
        if (data.path("streams").has(program.get("id").asText())) {
            embedded(json).putArray("streams").add(streamJson(program.get("id").asText(), null));
        }
        json.put("isDownloadable", isListed("downloadable", program.get("id").asText()));
        link((ObjectNode) json.get("_links"), "resumePointGroup", "/resumePoints/" + program.get("id").asText());
        if (data.path("episodes").has(program.get("id").asText())) {
            embedded(json).set("encodesCreativeWork", episodeJson(program));
        } else if (entity(program.path("entityId").asText()) != null) {
            embedded(json).set("encodesCreativeWork", entityJson(program.path("entityId").asText()));
        }
        embedded(json).set("contentProvider", provider(program.path("provider").asText()));
        return json;
    }

    // Purchases

    /**
     * The entity's offers, each listed as a transaction option, with its on-demand program and its form to buy it.
     */
    private void offers(ObjectNode options, String entityId) {
        ArrayNode offers = embedded(options).putArray("offers");
        ArrayNode links = ((ObjectNode) options.get("_links")).putArray("transactionOptions");
        for (JsonNode offer : entity(entityId).path("offers")) {
            String self = "/offers/" + entityId + "/" + offer.get("id").asText();
            ObjectNode json = resource(self);
            json.put("title", entity(entityId).path("title").asText());
            json.put("purchaseType", offer.path("purchaseType").asText());
            json.put("offerType", "Single");
            json.put("price", offer.path("price").asText());
            json.put("videoQuality", offer.path("videoQuality").asText());
            json.put("rentalWindow", offer.path("rentalWindow").asInt());
            image((ObjectNode) json.get("_links"), "logoImage", data.path("offerLogo").asText(null));
            for (JsonNode program : data.path("onDemand")) {
                if (entityId.equals(program.path("entityId").asText())) {
                    link((ObjectNode) json.get("_links"), "featureAsset", "/browse/programs/" + program.get("id").asText());
                }
            }
            json.putObject("_forms").set("transact", form(self + "/transact", "POST", "pin"));
            offers.add(json);
            links.addObject().put("href", self);
        }
        JsonNode subscription = subscription(entity(entityId).path("subscription").asText());
        if (subscription != null) {
            offers.add(subscriptionOffer(subscription));
            links.addObject().put("href", "/subscriptions/" + subscription.get("id").asText());
        }
    }

    private boolean bought(String entityId) {
        for (JsonNode purchase : settings().path("purchases")) {
            if (entityId.equals(purchase.path("entityId").asText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Buys an offer with the account's purchase PIN, which must be set and given; the purchase
     * is recorded with its date.
     */
    private ObjectNode transact(String entityId, String offerId, Map<String, String> q) {
        JsonNode entity = entity(entityId);
        for (JsonNode offer : entity == null ? mapper.createArrayNode() : entity.path("offers")) {
            if (!offer.get("id").asText().equals(offerId)) {
                continue;
            }
            String pin = settings().path("purchasePin").asText(null);
            if (pin == null || !pin.equals(q.get("pin"))) {
                throw new IllegalArgumentException("Incorrect purchase PIN");
            }
            ObjectNode purchase = settings().withArray("purchases").addObject();
            purchase.put("entityId", entityId);
            purchase.put("type", offer.path("purchaseType").asText());
            purchase.put("price", offer.path("price").asText().replace("$", ""));
            purchase.put("date", System.currentTimeMillis());
            ObjectNode json = resource("/purchases/" + entityId);
            json.setAll(purchase);
            return json;
        }
        return null;
    }

    /**
     * One purchase group per purchase, and the on-demand programs of each purchased entity with
     * its transaction details.
     */
    private ObjectNode purchases() {
        ObjectNode json = resource("/purchases");
        ArrayNode groups = embedded(json).putArray("purchaseGroups");
        ArrayNode programs = embedded(json).putArray("purchases");
        for (JsonNode purchase : settings().path("purchases")) {
            String entityId = purchase.get("entityId").asText();
            groups.add(resource("/purchases/" + entityId));
            for (JsonNode program : data.path("onDemand")) {
                if (entityId.equals(program.path("entityId").asText())) {
                    ObjectNode vod = vodJson(program);
                    embedded(vod).putArray("transactionDetails").add(resource("/purchases/" + entityId + "/detail").setAll((ObjectNode) purchase));
                    programs.add(vod);
                }
            }
        }
        return json;
    }

    // Entity details: episodes, providers, people also watched, images

    private ObjectNode episodeJson(JsonNode program) {
        ObjectNode json = resource("/episodes/" + program.get("id").asText());
        json.put("_type", "TvEpisode");
        json.put("title", program.path("title").asText());
        json.put("seasonNumber", data.path("episodes").path(program.get("id").asText()).path("seasonNumber").asInt());
        json.put("episodeNumber", data.path("episodes").path(program.get("id").asText()).path("episodeNumber").asInt());
        image((ObjectNode) json.get("_links"), "image", data.path("entityImages").path(program.path("entityId").asText()).asText(null));
        ObjectNode series = entityJson(program.path("entityId").asText());
        if (series != null) {
            json.put("description", series.path("description").asText());
            embedded(json).set("partOfTvSeries", series);
        }
        return json;
    }

    /**
     * An entity as its own resource: with its airings of the next day, each with its channel.
     */
    private ObjectNode entityResource(String id) {
        ObjectNode json = entityJson(id);
        if (json == null) {
            return null;
        }
        ObjectNode upcoming = resource("/entities/" + id + "/upcomingListings");
        ArrayNode listings = embedded(upcoming).putArray("listings");
        long now = System.currentTimeMillis();
        for (JsonNode channel : data.path("channels")) {
            for (ObjectNode listing : listings(channel, now, now + DAY)) {
                if (id.equals(listing.path("entityId").asText())) {
                    embedded(listing).set("channel", channelJson(channel, false));
                    listings.add(listing);
                }
            }
        }
        embedded(json).set("upcomingListings", upcoming);
        return json;
    }

    private ObjectNode provider(String name) {
        ObjectNode json = resource("/providers/" + encode(name)).put("name", name);
        for (JsonNode provider : data.path("providers")) {
            if (provider.path("name").asText().equals(name)) {
                image((ObjectNode) json.get("_links"), "logo", provider.path("logo").asText(null));
            }
        }
        return json;
    }

    private ObjectNode peopleAlsoWatched(String entityId) {
        if (entity(entityId) == null) {
            return null;
        }
        ObjectNode json = resource("/entities/" + entityId + "/peopleAlsoWatched");
        ArrayNode results = embedded(json).putArray("results");
        for (JsonNode id : data.path("peopleAlsoWatched").path(entityId)) {
            if (entity(id.asText()) != null) {
                results.add(searchResult(id.asText(), entity(id.asText()).path("type").asText()));
            }
        }
        return json;
    }

    private boolean isListed(String key, String programId) {
        for (JsonNode id : data.path(key)) {
            if (id.asText().equals(programId)) {
                return true;
            }
        }
        return false;
    }

    private static void image(ObjectNode links, String relation, String name) {
        if (name != null) {
            templated(links, relation, IMAGES + name + "{?width,height}");
        }
    }

    /**
     * A placeholder image named in the data file, from the class path beside it.
     */
    private void serveImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(IMAGES.length());
        InputStream in = name.matches("[\\w-]+\\.png") ? XtvApiServer.class.getResourceAsStream(name) : null;
        byte[] bytes = in == null ? new byte[0] : org.apache.commons.io.IOUtils.toByteArray(in);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(in == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    // Subscriptions

    /**
     * A network's own channel; one that a subscription offers is not entitled and links that
     * subscription's offers.
     */
    private ObjectNode networkChannelJson(JsonNode channel) {
        ObjectNode json = channelJson(channel, false);
        if (channel.has("subscription")) {
            json.put("entitled", false);
            link((ObjectNode) json.get("_links"), "offers", "/subscriptions/" + channel.get("subscription").asText() + "/offers");
        }
        return json;
    }

    private JsonNode subscriptionsRoute(String[] p, boolean post) {
        if (p.length == 1) {
            return resource("/subscriptions").set("orders", settings().withArray("subscriptions").deepCopy());
        }
        JsonNode subscription = p.length == 3 ? subscription(p[1]) : null;
        if (subscription != null && p[2].equals("offers")) {
            ObjectNode json = resource("/subscriptions/" + p[1] + "/offers");
            embedded(json).putArray("offers").add(subscriptionOffer(subscription));
            return json;
        }
        return subscription != null && p[2].equals("transact") && post ? subscribe(subscription) : null;
    }

    private JsonNode subscription(String id) {
        for (JsonNode subscription : data.path("subscriptions")) {
            if (subscription.get("id").asText().equals(id)) {
                return subscription;
            }
        }
        return null;
    }

    /**
     * The subscription's one monthly offer, with its details and its form to subscribe.
     */
    private ObjectNode subscriptionOffer(JsonNode subscription) {
        String self = "/subscriptions/" + subscription.get("id").asText();
        ObjectNode offer = resource(self);
        offer.put("title", subscription.path("title").asText());
        offer.put("purchaseType", "Subscribe");
        offer.put("offerType", "SimpleUpsell");
        offer.put("billingType", subscription.path("billingType").asText());
        offer.put("price", subscription.path("price").asText());
        ObjectNode details = resource(self + "/details");
        details.put("availableOutOfHome", subscription.path("availableOutOfHome").asBoolean());
        details.put("termsAndConditions", subscription.path("termsAndConditions").asText());
        embedded(offer).set("offerDetails", details);
        offer.putObject("_forms").set("transact", form(self + "/transact", "POST"));
        return offer;
    }

    /**
     * Orders the subscription for the account, once. The order stays pending: setting the channels
     * up is the operator's work, which this stand-in does not do.
     */
    private ObjectNode subscribe(JsonNode subscription) {
        String id = subscription.get("id").asText();
        for (JsonNode order : settings().withArray("subscriptions")) {
            if (order.path("subscriptionId").asText().equals(id)) {
                throw new IllegalArgumentException("Already subscribed to " + id);
            }
        }
        ObjectNode order = settings().withArray("subscriptions").addObject();
        order.put("subscriptionId", id);
        order.put("price", subscription.path("price").asText().replace("$", ""));
        order.put("date", System.currentTimeMillis());
        order.put("status", "pending");
        ObjectNode json = resource("/subscriptions/" + id);
        json.setAll(order);
        return json;
    }

    // Playback

    /**
     * Authorizes the current device to stream over the top; the answer says since when.
     */
    private ObjectNode ottAuth() {
        String deviceId = currentDeviceId();
        if (!ottAuthorizations.containsKey(deviceId)) {
            ottAuthorizations.put(deviceId, System.currentTimeMillis());
        }
        ObjectNode json = resource("/auth/ott");
        json.put("deviceId", deviceId);
        json.put("authorized", true);
        json.put("dateAuthorized", isoDate(ottAuthorizations.get(deviceId)));
        return json;
    }

    /**
     * One start token per service zone type of the channels, for the current device; a stream
     * is opened with the token of its channel's zone.
     */
    private ObjectNode playbackStartInfo() {
        ObjectNode json = resource("/playback/startInfo");
        ArrayNode items = embedded(json).putArray("playbackStartInfo");
        List<String> zones = new ArrayList<>();
        for (JsonNode channel : data.path("channels")) {
            String zone = channel.path("serviceZoneType").asText(null);
            if (zone != null && !zones.contains(zone)) {
                zones.add(zone);
                String token = zone + ":" + currentDeviceId() + ":" + System.currentTimeMillis();
                items.addObject()
                        .put("serviceZoneType", zone)
                        .put("playbackStartInfo", java.util.Base64.getUrlEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
            }
        }
        return json;
    }

    /**
     * A channel's or on-demand program's stream at the data file's URL; a channel's is its virtual
     * stream, opened with the start token of its service zone.
     */
    private ObjectNode streamJson(String id, String serviceZoneType) {
        ObjectNode stream = resource("/streams/" + id);
        stream.put("_type", "s:CreativeWork/MediaObject");
        stream.put("encodingFormat", "HLS");
        stream.put("streamId", id);
        stream.put("mediaId", id);
        if (serviceZoneType != null) {
            stream.put("streamType", "virtual");
            stream.put("serviceZoneType", serviceZoneType);
        }
        link((ObjectNode) stream.get("_links"), "contentUrl", data.path("streams").get(id).asText());
        return stream;
    }

    /**
     * Starts a TV Go channel's external stream for the current device; the answer holds the token it
     * is opened with. Other channels have none to start.
     */
    private ObjectNode startExternalStream(String streamId) {
        if (channel(streamId) == null || !channel(streamId).path("tve").asBoolean()) {
            return null;
        }
        String token = streamId + ":" + currentDeviceId() + ":" + System.currentTimeMillis();
        ObjectNode json = resource("/streams/" + streamId);
        json.put("authType", "Bearer");
        json.put("authToken", java.util.Base64.getUrlEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
        return json;
    }

    // Recordings

    private JsonNode recordingsRoute(String[] p, boolean post, Map<String, String> q) {
        if (p.length == 2) {
            switch (p[1]) {
                case "completed":
                    return recordingGroups();
                case "scheduled":
                    return recordingList("/recordings/scheduled", recordings.values(), "scheduled");
                case "deleted":
                    return recordingList("/recordings/deleted", deleted.values(), null);
                case "summary":
                    return summary();
                default:
                    ObjectNode recording = recordings.containsKey(p[1]) ? recordings.get(p[1]) : deleted.get(p[1]);
                    return recording == null ? null : recordingJson(recording);
            }
        }
        if (p.length == 4 && p[1].equals("groups") && p[3].equals("delete") && post) {
            return deleteGroup(p[2]);
        }
        if (p.length != 3 || !post) {
            return null;
        }
        String id = p[1];
        ObjectNode recording = recordings.get(id);
        switch (p[2]) {
            case "cancel":
                if (recording == null || !"scheduled".equals(recording.path("status").asText())) {
                    return null;
                }
                recordings.remove(id);
                recording.put("wontRecordReason", "CANCELED");
                return recordingJson(recording);
            case "delete":
                if (recording == null) {
                    return null;
                }
                recordings.remove(id);
                checkedOut.remove(id);
                recording.put("dateDeleted", isoDate(System.currentTimeMillis()));
                deleted.put(id, recording);
                return recordingJson(recording);
            case "undelete":
                ObjectNode gone = deleted.remove(id);
                if (gone == null) {
                    return null;
                }
                gone.remove("dateDeleted");
                recordings.put(id, gone);
                return recordingJson(gone);
            case "modify":
                return recording == null || !"scheduled".equals(recording.path("status").asText()) ? null : modify(recording, q);
            case "checkout":
                if (recording == null || !"complete".equals(recording.path("status").asText())) {
                    return null;
                }
                String device = q.containsKey("deviceId") ? q.get("deviceId") : currentDeviceId();
                recording.put("checkedOutTo", device);
                checkedOut.put(id, recording);
                return recordingJson(recording);
            case "checkin":
                if (checkedOut.remove(id) == null) {
                    return null;
                }
                recording.remove("checkedOutTo");
                return recordingJson(recording);
            default:
                return null;
        }
    }

    private ObjectNode schedule(String listingId) {
        ObjectNode listing = listing(listingId);
        if (listing == null) {
            return null;
        }
        ObjectNode existing = recordingOf(listingId);
        if (existing != null) {
            return recordingJson(existing);
        }
        String id;
        do {
            id = "s" + nextRecordingId++;
        } while (recordings.containsKey(id) || deleted.containsKey(id));
        ObjectNode recording = mapper.createObjectNode();
        recording.put("id", id);
        recording.put("listingId", listingId);
        recording.put("programId", listingId.substring(0, listingId.lastIndexOf('-')));
        recording.put("channelId", listing.path("_embedded").path("channel").path("channelId").asText());
        recording.put("entityId", listing.path("entityId").asText());
        recording.put("title", listing.path("title").asText());
        recording.put("status", "scheduled");
        recording.put("dateRecorded", isoDate(listing.path("startTime").asLong()));
        recording.put("duration", (listing.path("endTime").asLong() - listing.path("startTime").asLong()) / 1000);
        recordings.put(id, recording);
        return recordingJson(recording);
    }

    /**
     * Deletes every completed recording of the entity; they move to the recently deleted ones.
     */
    private ObjectNode deleteGroup(String entityId) {
        List<String> ids = new ArrayList<>();
        for (ObjectNode recording : recordings.values()) {
            if ("complete".equals(recording.path("status").asText()) && entityId.equals(recording.path("entityId").asText())) {
                ids.add(recording.get("id").asText());
            }
        }
        if (ids.isEmpty()) {
            return null;
        }
        for (String id : ids) {
            ObjectNode recording = recordings.remove(id);
            checkedOut.remove(id);
            recording.put("dateDeleted", isoDate(System.currentTimeMillis()));
            deleted.put(id, recording);
        }
        return recordingGroups();
    }

    private static final String[] END_PADDING_MINUTES = {"0", "5", "15", "30", "60"};

    /**
     * A scheduled recording's one setting: how many minutes it records past the program's end.
     */
    private ObjectNode modifyForm(ObjectNode recording) {
        ObjectNode form = form("/recordings/" + recording.get("id").asText() + "/modify", "POST");
        ObjectNode field = ((ArrayNode) form.get("fields")).addObject().put("name", "endPaddingMinutes")
                .put("type", "select").put("label", "Stop recording").put("value", recording.path("endPaddingMinutes").asText("0"));
        ArrayNode options = field.putArray("options");
        for (String minutes : END_PADDING_MINUTES) {
            options.addObject().put("value", minutes).put("label", minutes.equals("0") ? "On time" : minutes + " minutes late");
        }
        return form;
    }

    private ObjectNode modify(ObjectNode recording, Map<String, String> q) {
        String minutes = required(q, "endPaddingMinutes");
        if (!java.util.Arrays.asList(END_PADDING_MINUTES).contains(minutes)) {
            throw new IllegalArgumentException("No end padding of " + minutes + " minutes");
        }
        recording.put("endPaddingMinutes", minutes);
        return recordingJson(recording);
    }

    private ObjectNode recordingOf(String listingId) {
        for (ObjectNode recording : recordings.values()) {
            if (listingId.equals(recording.path("listingId").asText())) {
                return recording;
            }
        }
        return null;
    }

    private ObjectNode recordingJson(ObjectNode recording) {
        String id = recording.get("id").asText();
        String status = recording.path("status").asText();
        boolean isDeleted = deleted.containsKey(id);
        ObjectNode json = resource("/recordings/" + id);
        json.put("id", id);
        json.put("recordingStatus", isDeleted ? "DELETED" : status);
        json.put("derivedTitle", recording.path("title").asText());
        json.put("programId", recording.path("programId").asText());
        json.put("duration", (recording.path("duration").asLong() + recording.path("endPaddingMinutes").asLong() * 60) * 1000);
        json.put("closedCaption", isListed("captioned", id));
        copyText(recording, json, "dateRecorded");
        copyText(recording, json, "dateDeleted");
        copyText(recording, json, "wontRecordReason");
        if (recording.has("startTime")) {
            json.put("startTime", recording.get("startTime").asLong());
        }
        if (recording.has("checkedOutTo")) {
            String device = recording.get("checkedOutTo").asText();
            json.putObject("checkoutStatus").put("checkedOut", true).put("byDeviceId", device).put("byDeviceName", deviceName(device));
            json.put("policyId", "policy-" + id);
            link((ObjectNode) json.get("_links"), "download", "/recordings/" + id + "/file");
        }
        if (recording.has("resumePosition")) {
            json.put("resumePosition", recording.get("resumePosition").asInt());
        } else if (data.path("settings").path("resumePoints").has(id)) {
            json.put("resumePosition", data.path("settings").path("resumePoints").get(id).asInt());
        }
        ObjectNode links = (ObjectNode) json.get("_links");
        String entityId = recording.path("entityId").asText();
        if (entity(entityId) != null) {
            link(links, "entity", "/entities/" + entityId);
        }
        JsonNode channel = channel(recording.path("channelId").asText());
        if (channel != null) {
            embedded(json).putObject("provider").set("channel", channelJson(channel, false));
        }
        ObjectNode forms = json.putObject("_forms");
        if (isDeleted) {
            forms.set("undeleteForm", form("/recordings/" + id + "/undelete", "POST"));
        } else if ("scheduled".equals(status)) {
            forms.set("cancel", form("/recordings/" + id + "/cancel", "POST"));
            forms.set("modify", modifyForm(recording));
        } else {
            link(links, "stream", "/recordings/" + id + "/stream");
            link(links, "checkout", "/recordings/" + id + "/checkout");
            link(links, "resumePointGroup", "/resumePoints/" + id);
            json.put("mediaId", id);
            forms.set("delete", form("/recordings/" + id + "/delete", "POST"));
            forms.set("checkout", form("/recordings/" + id + "/checkout", "POST", "deviceId"));
            forms.set("checkin", form("/recordings/" + id + "/checkin", "POST"));
        }
        return json;
    }

    private ObjectNode recordingList(String self, Iterable<ObjectNode> source, String status) {
        ObjectNode list = resource(self);
        ArrayNode items = embedded(list).putArray("recordings");
        for (ObjectNode recording : source) {
            if (status == null || status.equals(recording.path("status").asText())) {
                items.add(recordingJson(recording));
            }
        }
        return list;
    }

    /**
     * The completed recordings, all of them and grouped by entity; deleted ones make a group of
     * their own.
     */
    private ObjectNode recordingGroups() {
        ObjectNode groups = resource("/recordings/completed");
        Map<String, ArrayNode> byEntity = new LinkedHashMap<>();
        ArrayNode all = embedded(groups).putArray("recordings");
        for (ObjectNode recording : recordings.values()) {
            if ("complete".equals(recording.path("status").asText())) {
                ObjectNode json = recordingJson(recording);
                all.add(json);
                String entityId = recording.path("entityId").asText();
                if (!byEntity.containsKey(entityId)) {
                    byEntity.put(entityId, mapper.createArrayNode());
                }
                byEntity.get(entityId).add(json);
            }
        }
        ArrayNode groupList = embedded(groups).putArray("recordingGroups");
        for (Map.Entry<String, ArrayNode> entry : byEntity.entrySet()) {
            ObjectNode group = resource("/recordings/groups/" + entry.getKey());
            JsonNode entity = entity(entry.getKey());
            group.put("name", entity != null ? entity.path("title").asText() : entry.getValue().get(0).path("derivedTitle").asText());
            group.put("groupType", "entity");
            if (entity != null) {
                link((ObjectNode) group.get("_links"), "entity", "/entities/" + entry.getKey());
            }
            group.putObject("_forms").set("delete", form("/recordings/groups/" + entry.getKey() + "/delete", "POST"));
            embedded(group).set("recordings", entry.getValue());
            groupList.add(group);
        }
        if (!deleted.isEmpty()) {
            ObjectNode group = resource("/recordings/deleted");
            group.put("name", "Recently Deleted");
            group.put("groupType", "deleted");
            ArrayNode items = embedded(group).putArray("recordings");
            for (ObjectNode recording : deleted.values()) {
                items.add(recordingJson(recording));
            }
            groupList.add(group);
        }
        return groups;
    }

    /**
     * Space is counted in seconds of recording against the data file's recorder capacity.
     */
    private ObjectNode summary() {
        ObjectNode summary = resource("/recordings/summary");
        int complete = 0;
        int scheduled = 0;
        long used = 0;
        for (ObjectNode recording : recordings.values()) {
            if ("scheduled".equals(recording.path("status").asText())) {
                scheduled++;
            } else {
                complete++;
                used += recording.path("duration").asLong();
            }
        }
        long total = data.path("recorder").path("capacitySeconds").asLong();
        int percentUsed = total > 0 ? (int) Math.min(100, used * 100 / total) : 100;
        summary.put("percentUsed", percentUsed);
        summary.put("percentFree", 100 - percentUsed);
        summary.put("spaceUsed", used);
        summary.put("spaceFree", Math.max(0, total - used));
        summary.put("spaceTotal", total);
        summary.put("totalRecorded", complete);
        summary.put("totalScheduled", scheduled);
        return summary;
    }

    // Resume points, settings, favourites, downloads

    /**
     * One group per media id, each holding its last position as set from the current device.
     */
    private ObjectNode resumePoints() {
        ObjectNode json = resource("/resumePoints");
        ArrayNode groups = embedded(json).putArray("resumePointGroups");
        Iterator<String> it = settings().path("resumePoints").fieldNames();
        while (it.hasNext()) {
            groups.add(resumePointGroup(it.next()));
        }
        return json;
    }

    private ObjectNode resumePointGroup(String mediaId) {
        ObjectNode group = resource("/resumePoints/" + mediaId);
        group.put("mediaId", mediaId);
        JsonNode position = settings().path("resumePoints").get(mediaId);
        if (position != null) {
            ObjectNode last = embedded(group).putObject("lastUpdatedResumePoint");
            last.put("mediaId", mediaId);
            last.put("deviceId", currentDeviceId());
            last.put("deviceName", currentDeviceName());
            last.put("position", position.asLong());
            if (resumePointDates.containsKey(mediaId)) {
                last.put("dateUpdated", isoDate(resumePointDates.get(mediaId)));
            }
        }
        group.put("finished", isFinished(mediaId));
        return group;
    }

    private ObjectNode updateResumePoint(Map<String, String> q) {
        String mediaId = required(q, "mediaId");
        int position = Integer.parseInt(required(q, "position"));
        ObjectNode points = settings().has("resumePoints") ? (ObjectNode) settings().get("resumePoints") : settings().putObject("resumePoints");
        points.put(mediaId, position);
        resumePointDates.put(mediaId, System.currentTimeMillis());
        ArrayNode finished = finishedMediaIds();
        for (int i = finished.size() - 1; i >= 0; i--) {
            if (finished.get(i).asText().equals(mediaId)) {
                finished.remove(i);
            }
        }
        return resumePoints();
    }

    /**
     * A finished program starts again from the beginning: its position goes back to 0.
     */
    private ObjectNode setProgramFinished(Map<String, String> q) {
        String mediaId = required(q, "mediaId");
        updateResumePoint(withPosition(q, 0));
        finishedMediaIds().add(mediaId);
        return resumePointGroup(mediaId);
    }

    private static Map<String, String> withPosition(Map<String, String> q, int position) {
        Map<String, String> copy = new LinkedHashMap<>(q);
        copy.put("position", String.valueOf(position));
        return copy;
    }

    private ArrayNode finishedMediaIds() {
        return settings().path("finished").isArray() ? (ArrayNode) settings().get("finished") : settings().putArray("finished");
    }

    private boolean isFinished(String mediaId) {
        for (JsonNode id : settings().path("finished")) {
            if (id.asText().equals(mediaId)) {
                return true;
            }
        }
        return false;
    }

    private ObjectNode purchasePin() {
        ObjectNode json = resource("/settings/purchasePin");
        boolean set = !settings().path("purchasePin").isNull() && settings().has("purchasePin");
        json.put("enabled", set);
        json.put("pinSet", set);
        if (set) {
            json.put("purchasePin", settings().get("purchasePin").asText());
        }
        ObjectNode forms = json.putObject("_forms");
        forms.set("set", form("/settings/purchasePin", "POST", "pin"));
        forms.set("validate", form("/settings/purchasePin", "POST", "currentPin"));
        return json;
    }

    /**
     * A "pin" field sets the PIN (empty clears it); a "currentPin" field checks it.
     */
    private ObjectNode setPurchasePin(Map<String, String> q) {
        if (q.containsKey("pin")) {
            String pin = q.get("pin");
            if (pin.isEmpty()) {
                settings().putNull("purchasePin");
            } else {
                settings().put("purchasePin", checkPin(pin));
            }
            return purchasePin();
        }
        ObjectNode json = purchasePin();
        json.put("valid", required(q, "currentPin").equals(settings().path("purchasePin").asText(null)));
        return json;
    }

    private static final String[] PARENTAL_CONTROLS_FIELDS = {"enabled", "pin", "fingerprintEnabled", "lockedChannels",
            "titleLocks", "lockedRatings", "lockedNetworksOnDemand", "networkLocksDescription"};

    private ObjectNode parentalControlsSettings() {
        return settings().path("parentalControls").isObject()
                ? (ObjectNode) settings().get("parentalControls") : settings().putObject("parentalControls");
    }

    /**
     * The settings as the client keeps them: whether they are on, the PIN, the locked channels
     * (station ids), title locks, locked ratings and on-demand networks; with the data file's
     * wording of the screens and the ratings that can be locked.
     */
    private ObjectNode parentalControls() {
        ObjectNode json = resource("/settings/parentalControls");
        JsonNode settings = parentalControlsSettings();
        for (String field : PARENTAL_CONTROLS_FIELDS) {
            if (settings.has(field)) {
                json.set(field, settings.get(field).deepCopy());
            }
        }
        Iterator<Map.Entry<String, JsonNode>> wording = data.path("parentalControlsWording").fields();
        while (wording.hasNext()) {
            Map.Entry<String, JsonNode> field = wording.next();
            json.set(field.getKey(), field.getValue().deepCopy());
        }
        return json;
    }

    /**
     * A "settings" field (JSON of the client's settings) replaces them; the "enabled" and "pin"
     * fields, sent beside it, win. Controls can't be on without a four-digit PIN.
     */
    private ObjectNode setParentalControls(Map<String, String> q) {
        ObjectNode changed = parentalControlsSettings().deepCopy();
        if (q.containsKey("settings")) {
            JsonNode sent;
            try {
                sent = mapper.readTree(q.get("settings"));
            } catch (IOException e) {
                throw new IllegalArgumentException("settings is not JSON");
            }
            if (sent == null || !sent.isObject()) {
                throw new IllegalArgumentException("settings is not a JSON object");
            }
            for (String field : PARENTAL_CONTROLS_FIELDS) {
                if (sent.has(field)) {
                    changed.set(field, sent.get(field).deepCopy());
                }
            }
        }
        if (q.containsKey("pin")) {
            changed.put("pin", q.get("pin"));
        }
        if (q.containsKey("enabled")) {
            changed.put("enabled", Boolean.parseBoolean(q.get("enabled")));
        }
        if (changed.hasNonNull("pin")) {
            checkPin(changed.get("pin").asText());
        } else if (changed.path("enabled").asBoolean()) {
            throw new IllegalArgumentException("Parental controls need a PIN first");
        }
        settings().set("parentalControls", changed);
        return parentalControls();
    }

    private ObjectNode favorites() {
        ObjectNode json = resource("/favorites");
        ArrayNode links = json.putArray("itemSelfLinks");
        ArrayNode channels = embedded(json).putArray("channels");
        for (JsonNode id : settings().path("favorites")) {
            JsonNode channel = channel(id.asText());
            if (channel != null) {
                links.add(getRootUrl() + "channels/" + id.asText());
                channels.add(channelJson(channel, false));
            }
        }
        return json;
    }

    /**
     * The field "itemSelfLinks" is a JSON array of channel self links (absolute, as the client
     * resolves them and as they are answered); "action" is "add",
     * "delete" or "deleteAll".
     */
    private ObjectNode changeFavorites(Map<String, String> q) {
        String action = q.containsKey("action") ? q.get("action") : "add";
        ArrayNode favorites = settings().path("favorites").isArray() ? (ArrayNode) settings().get("favorites") : settings().putArray("favorites");
        if (action.equals("deleteAll")) {
            favorites.removeAll();
            return favorites();
        }
        List<String> ids = new ArrayList<>();
        try {
            for (JsonNode link : mapper.readTree(required(q, "itemSelfLinks"))) {
                String id = link.asText().replaceAll("^.*/channels/", "");
                if (channel(id) == null) {
                    throw new IllegalArgumentException("No channel " + link.asText());
                }
                ids.add(id);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("itemSelfLinks is not a JSON array");
        }
        for (int i = favorites.size() - 1; i >= 0; i--) {
            if (ids.contains(favorites.get(i).asText())) {
                favorites.remove(i);
            }
        }
        if (action.equals("add")) {
            for (String id : ids) {
                favorites.add(id);
            }
        }
        return favorites();
    }

    private boolean isFavorite(String channelId) {
        for (JsonNode id : settings().path("favorites")) {
            if (id.asText().equals(channelId)) {
                return true;
            }
        }
        return false;
    }

    private ObjectNode devices(boolean currentOnly) {
        ObjectNode json = resource(currentOnly ? "/devices/current" : "/devices");
        ArrayNode devices = embedded(json).putArray("devices");
        for (JsonNode device : data.path("devices")) {
            if (!currentOnly || device.path("current").asBoolean()) {
                ObjectNode item = resource("/devices/" + device.get("id").asText());
                String id = device.get("id").asText();
                item.put("deviceId", id);
                item.put("deviceName", device.path("name").asText());
                item.put("isCurrent", device.path("current").asBoolean());
                item.put("isDownloadAuthorized", true);
                item.put("isStreaming", false);
                int count = 0;
                for (ObjectNode recording : checkedOut.values()) {
                    if (id.equals(recording.path("checkedOutTo").asText())) {
                        count++;
                    }
                }
                item.put("recordingCheckoutCount", count);
                item.putObject("_forms").set("checkInAll", form("/devices/" + id + "/checkInAll", "POST"));
                devices.add(item);
            }
        }
        return json;
    }

    /**
     * Checks in every recording checked out to the device, which stays on the account.
     */
    private ObjectNode checkInAll(String deviceId) {
        boolean known = false;
        for (JsonNode device : data.path("devices")) {
            known |= device.get("id").asText().equals(deviceId);
        }
        if (!known) {
            return null;
        }
        Iterator<ObjectNode> it = checkedOut.values().iterator();
        while (it.hasNext()) {
            ObjectNode recording = it.next();
            if (deviceId.equals(recording.path("checkedOutTo").asText())) {
                recording.remove("checkedOutTo");
                it.remove();
            }
        }
        return devices(false);
    }

    private ObjectNode downloads() {
        ObjectNode json = resource("/downloads");
        ArrayNode items = embedded(json).putArray("recordings");
        String current = currentDeviceId();
        for (ObjectNode recording : checkedOut.values()) {
            if (recording.path("checkedOutTo").asText().equals(current)) {
                items.add(recordingJson(recording));
            }
        }
        return json;
    }

    private String deviceName(String id) {
        for (JsonNode device : data.path("devices")) {
            if (id.equals(device.path("id").asText())) {
                return device.path("name").asText();
            }
        }
        return id;
    }

    private String currentDeviceName() {
        for (JsonNode device : data.path("devices")) {
            if (device.path("current").asBoolean()) {
                return device.path("name").asText();
            }
        }
        return "";
    }

    private String currentDeviceId() {
        for (JsonNode device : data.path("devices")) {
            if (device.path("current").asBoolean()) {
                return device.get("id").asText();
            }
        }
        return "";
    }

    // Downloaded files

    /**
     * A complete recording's file: its size before checkout (HEAD on its checkout link), its bytes
     * once it is checked out to the current device (GET on its file link). False for any other request.
     */
    private boolean serveDownload(HttpExchange exchange) throws IOException {
        String[] p = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        if (p.length != 3 || !p[0].equals("recordings") || !(head && p[2].equals("checkout") || p[2].equals("file"))) {
            return false;
        }
        byte[] bytes = null;
        synchronized (this) {
            ObjectNode recording = recordings.get(p[1]);
            if (recording != null && "complete".equals(recording.path("status").asText())
                    && (p[2].equals("checkout") || currentDeviceId().equals(recording.path("checkedOutTo").asText()))) {
                bytes = downloadFile(recording);
            }
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
        } else if (head) {
            exchange.getResponseHeaders().set("Content-Length", Integer.toString(bytes.length));
            exchange.sendResponseHeaders(200, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "video/mp2t");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
        return true;
    }

    /**
     * The recording's id and title over and over, 16 bytes a second of its duration.
     */
    private byte[] downloadFile(ObjectNode recording) {
        byte[] line = (recording.get("id").asText() + " " + recording.path("title").asText() + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[Math.max(1, recording.path("duration").asInt()) * 16];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = line[i % line.length];
        }
        return bytes;
    }

    // JSON helpers

    private ObjectNode settings() {
        return (ObjectNode) data.get("settings");
    }

    private ObjectNode resource(String self) {
        ObjectNode node = mapper.createObjectNode();
        link(node.putObject("_links"), "self", self);
        return node;
    }

    private static ObjectNode embedded(ObjectNode node) {
        return node.has("_embedded") ? (ObjectNode) node.get("_embedded") : node.putObject("_embedded");
    }

    private static void link(ObjectNode links, String relation, String href) {
        links.putObject(relation).put("href", href);
    }

    private static void templated(ObjectNode links, String relation, String href) {
        links.putObject(relation).put("href", href).put("templated", true);
    }

    private ObjectNode form(String action, String method, String... fields) {
        ObjectNode form = mapper.createObjectNode();
        form.put("action", action);
        form.put("method", method);
        if (action.contains("{")) {
            form.put("templated", true);
        }
        ArrayNode list = form.putArray("fields");
        for (String field : fields) {
            int eq = field.indexOf('=');
            ObjectNode item = list.addObject().put("name", eq < 0 ? field : field.substring(0, eq));
            if (eq >= 0) {
                item.put("type", "hidden").put("value", field.substring(eq + 1));
            }
        }
        return form;
    }

    private ObjectNode error(String message) {
        ObjectNode error = mapper.createObjectNode();
        error.put("error", message);
        return error;
    }

    private static void copyText(JsonNode from, ObjectNode to, String name) {
        if (from.hasNonNull(name)) {
            to.put(name, from.get(name).asText());
        }
    }

    private static String checkPin(String pin) {
        if (!pin.matches("\\d{4}")) {
            throw new IllegalArgumentException("A PIN is four digits");
        }
        return pin;
    }

    private static String required(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null) {
            throw new IllegalArgumentException("Missing field " + name);
        }
        return value;
    }

    private static long longParam(Map<String, String> q, String name, long fallback) {
        try {
            return q.containsKey(name) ? Long.parseLong(q.get(name)) : fallback;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Bad number for " + name);
        }
    }

    private static int intParam(Map<String, String> q, String name, int fallback) {
        return (int) longParam(q, name, fallback);
    }

    private static long floor(long time, long step) {
        return time - Math.floorMod(time, step);
    }

    private static String isoDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    private static String encode(String value) {
        try {
            return java.net.URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!name.isEmpty()) {
                params.put(name, value);
            }
        }
        return params;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
