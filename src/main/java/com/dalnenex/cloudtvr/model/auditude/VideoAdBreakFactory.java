package com.dalnenex.cloudtvr.model.auditude;

/**
 * Turns a program's ad breaks into the player's ad break positions.
 */
public class VideoAdBreakFactory {

    public VideoAdBreakFactory() {
    }
}
