// Stand-in for Adobe heartbeat's video player plugin ChapterInfo: the values the heartbeat reports.
package com.adobe.primetime.va.plugins.videoplayer;

public class ChapterInfo {
    public String name;
    public Long position;
    public Double length;
    public Double startTime;
}
