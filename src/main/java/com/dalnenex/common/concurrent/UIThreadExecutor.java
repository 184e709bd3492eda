package com.dalnenex.common.concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each command on the thread of the given handler's looper, the UI thread for the main looper.
 */
public class UIThreadExecutor implements Executor {
    private final Handler handler;

    public UIThreadExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
