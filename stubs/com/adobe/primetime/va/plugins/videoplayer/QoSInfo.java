// Stand-in for Adobe heartbeat's video player plugin QoSInfo: the values the heartbeat reports.
package com.adobe.primetime.va.plugins.videoplayer;

public class QoSInfo {
    public Long bitrate;
    public Double fps;
    public Long droppedFrames;
    public Double startupTime;
}
