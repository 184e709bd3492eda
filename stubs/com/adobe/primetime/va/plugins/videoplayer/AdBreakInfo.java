// Stand-in for Adobe heartbeat's video player plugin AdBreakInfo: the values the heartbeat reports.
package com.adobe.primetime.va.plugins.videoplayer;

public class AdBreakInfo {
    public String name;
    public Long position;
    public Double startTime;
}
