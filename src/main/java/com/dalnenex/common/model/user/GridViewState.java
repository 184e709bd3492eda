/*
 * Immutable record of a grid view position: a channel id, a detail id and a time value, all set
 * once in the constructor and only read afterwards.
 */
package com.dalnenex.common.model.user;

public class GridViewState {
    
    private String channelId;
    private long timeShowing;
    private String detailId;
    
    public GridViewState(String channelId, String detailId, long timeShowing) {
        this.channelId = channelId;
        this.timeShowing = timeShowing;
        this.detailId = detailId;
    }
    
    

    public String getChannelId() {
        return channelId;
    }

    public long getTimeShowing() {
        return timeShowing;
    }
    
    public String getDetailId() {
        return detailId;
    }    
    
}
