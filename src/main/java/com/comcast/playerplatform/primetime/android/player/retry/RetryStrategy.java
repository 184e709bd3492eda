/*
 * Contract for a bounded retry policy with counting, a reset timer and teardown; Listener.DEFAULT
 * is a no-op listener for callers that need none.
 */
package com.comcast.playerplatform.primetime.android.player.retry;

public interface RetryStrategy {

    void retry();

    boolean hasRetries();

    int retryCount();

    boolean startResetTimer();

    void reset();

    void destroy();

    public static interface Listener {

        Listener DEFAULT = new Listener() {

            @Override
            public void onRetryAttempted() {

            }
        };
        void onRetryAttempted();
    }
}
