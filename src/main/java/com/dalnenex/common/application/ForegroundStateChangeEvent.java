/*
 * Immutable message holding one boolean, fixed at construction, that tells subscribers whether the
 * app is foregrounded.
 */
package com.dalnenex.common.application;

public class ForegroundStateChangeEvent {
    private final boolean appForegrounded;

    public ForegroundStateChangeEvent(boolean appForegrounded) {
        this.appForegrounded = appForegrounded;
    }

    public boolean isAppForegrounded() {
        return appForegrounded;
    }
}
