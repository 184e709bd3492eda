// Stand-in for Adobe heartbeat's video player plugin AdInfo: the values the heartbeat reports.
package com.adobe.primetime.va.plugins.videoplayer;

public class AdInfo {
    public String id;
    public String name;
    public Long position;
    public Double length;
}
