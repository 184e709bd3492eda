/*
 * Passes each Runnable to an Executor fixed at construction.
 */
package com.comcast.playerplatform.primetime.android.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs work off the caller's thread.
 */
public class ThreadManager {
    private final Executor backgroundExecutor;

    public ThreadManager() {
        // The default cached pool starts threads on demand and reuses idle ones, with no upper
        // bound on their number.
        this(Executors.newCachedThreadPool());
    }

    public ThreadManager(Executor backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }

    public void executeOnBackgroundThread(Runnable runnable) {
        backgroundExecutor.execute(runnable);
    }
}
