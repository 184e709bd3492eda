package com.dalnenex.cloudtvr.view;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@link DeferredAction} screen holds while it is not resumed: the actions run in order once
 * it resumes.
 */
public class DeferredActionQueue {
    private final List<Runnable> pending = new ArrayList<>();

    /**
     * Runs the action now when the screen is resumed, else holds it for {@link #runPending()}.
     */
    public void runWhenResumed(boolean resumed, Runnable action) {
        if (resumed) {
            action.run();
        } else {
            pending.add(action);
        }
    }

    /**
     * Runs the actions held so far; the screen calls it as it resumes.
     */
    public void runPending() {
        List<Runnable> actions = new ArrayList<>(pending);
        pending.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
