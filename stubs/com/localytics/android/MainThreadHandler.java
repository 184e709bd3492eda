// Stand-in for the Localytics SDK's MainThreadHandler (the SDK is not served by a registry): runs a
// call on the main thread and waits for its answer, falling back to a default when it fails.
package com.localytics.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

final class MainThreadHandler extends Handler {
    MainThreadHandler() {
        super(Looper.getMainLooper());
    }

    <T> T getValue(Callable<T> callable, T defaultValue) {
        FutureTask<T> task = new FutureTask<>(callable);
        post(task);
        try {
            return task.get();
        } catch (Exception e) {
            Localytics.Log.e("Exception while getting value on main thread", e);
            return defaultValue;
        }
    }
}
