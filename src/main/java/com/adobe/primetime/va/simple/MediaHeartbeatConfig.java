/*
 * Plain holder for heartbeat settings that the caller fills in; ssl and debug logging start as
 * false.
 */
package com.adobe.primetime.va.simple;

public class MediaHeartbeatConfig {
    public String trackingServer;
    public String ovp;
    public String channel;
    public String appVersion;
    public String playerName;
    public Boolean ssl = false;
    public Boolean debugLogging = false;
}
