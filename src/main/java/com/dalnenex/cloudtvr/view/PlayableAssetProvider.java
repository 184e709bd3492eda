package com.dalnenex.cloudtvr.view;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;

/**
 * Holds the program the user asked to play, from the screen that asked until the player takes it.
 */
public class PlayableAssetProvider {

    private PlayableProgram playableProgram;

    public synchronized void setPlayableProgram(PlayableProgram playableProgram) {
        this.playableProgram = playableProgram;
    }

    public synchronized PlayableProgram getPlayableProgram() {
        return playableProgram;
    }
}
