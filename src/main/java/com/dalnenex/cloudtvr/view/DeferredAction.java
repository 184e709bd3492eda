package com.dalnenex.cloudtvr.view;

/**
 * A screen that can hold an action until it is resumed, so a selection made while it is paused
 * (for example during a transition) still happens once the user is back.
 */
public interface DeferredAction {
    void runWhenResumed(Runnable action);
}
