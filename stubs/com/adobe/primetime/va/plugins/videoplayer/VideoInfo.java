// Stand-in for Adobe heartbeat's video player plugin VideoInfo: the values the heartbeat reports.
package com.adobe.primetime.va.plugins.videoplayer;

public class VideoInfo {
    public String id;
    public String name;
    public Double length;
    public Double playhead;
    public String streamType;
}
