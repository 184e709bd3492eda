/*
 * Holds the visitor details for an ad request (custom ID, IPv4 address, bandwidth and its source,
 * HTTP headers) and exposes them through getters.
 */
package tv.freewheel.ad.request.config;

import java.util.Map;
import java.util.TreeMap;

public class VisitorConfiguration {

    private String  customId;

    private String  ipV4Address;

    private int bandwidth;

    private String  bandwidthSource;

    /**
     * A TreeMap keeps header names in sorted key order.
     */
    private TreeMap<String, String> httpHeaders;

    public String getCustomId() {
        return customId;
    }

    public String getIPV4Address() {
        return ipV4Address;
    }

    public int getBandwidth() {
        return bandwidth;
    }

    public String getBandwidthSource() {
        return bandwidthSource;
    }

    /**
     * Returns the stored map itself, so caller edits change these headers.
     */
    public Map<String, String>  getHttpHeaders() {
        return httpHeaders;
    }

}
