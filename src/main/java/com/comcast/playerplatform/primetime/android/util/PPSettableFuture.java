package com.comcast.playerplatform.primetime.android.util;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Basic synchronisation primitive with the ability to await an asynchronously set value or exception.
 *
 * @param <T> the type of value contained by this {@link com.comcast.playerplatform.primetime.android.util.PPSettableFuture}.
 */
public class PPSettableFuture<T> {

    /**
     * The count is one, so the first set or setException releases every waiter. Later calls
     * overwrite the stored value or exception without signalling again.
     */
    private CountDownLatch countDownLatch = new CountDownLatch(1);
    private T value;
    private ExecutionException ex;

    /**
     * Sets the asynchronously acquired result of the
     * computation. {@link com.comcast.playerplatform.primetime.android.util.PPSettableFuture#setException(Exception)} can be used to indicate
     * different outcomes upon completion, and which causes
     * {@link com.comcast.playerplatform.primetime.android.util.PPSettableFuture#get(long, java.util.concurrent.TimeUnit)} to
     * throw an {@link java.util.concurrent.ExecutionException}.
     * <p>
     * For implementations containing some pre-determined type
     * constant that denotes an error code, that constant should
     * be treated as a new value and use this method.
     *
     * @see com.comcast.playerplatform.primetime.android.util.PPSettableFuture#get(long, TimeUnit)
     */
    public void set(T value) {
        // Assigned before countDown, so a thread returning from await sees the value.
        this.value = value;
        countDownLatch.countDown();
    }

    /**
     * Causes {@link com.comcast.playerplatform.primetime.android.util.PPSettableFuture#get(long, TimeUnit)} to throw an {@link java.util.concurrent.ExecutionException} wrapping the
     * specified ex. Also causes any threads waiting using the {@link com.comcast.playerplatform.primetime.android.util.PPSettableFuture#get(long, TimeUnit)} method
     * to be unblocked.
     *
     * @param ex an instance of {@link Exception} to throw when
     *            {@link com.comcast.playerplatform.primetime.android.util.PPSettableFuture#get(long, java.util.concurrent.TimeUnit)} is called.
     */
    public void setException(Exception ex) {
        // Wrapped once, so each get() throws the same ExecutionException instance.
        this.ex = new ExecutionException(ex);
        countDownLatch.countDown();
    }

    /**
     * Waits for the result to be available and returns it. Calling thread is blocked until a result or an exception is
     * available or until a timeout occurs. If an exception was set, it is wrapped inside an
     * {@link java.util.concurrent.ExecutionException} and thrown from this method.
     *
     * @param timeout maximum time to wait.
     * @param timeUnit time unit of the specified timeout value.
     * @return the computed result.
     *
     * @throws ExecutionException if an exception was set
     * @throws InterruptedException if calling thread was interrupted
     * @throws TimeoutException if calculation didn't finished within a given timeout
     */
    public T get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException, ExecutionException {
        // Returns false when the wait expires. It returns true at once if already released, so a
        // zero timeout only polls.
        boolean onTime = countDownLatch.await(timeout, timeUnit);
        if (!onTime) {
            throw new TimeoutException("Timeout value was reached.");
        }
        // If both were set, the exception wins over the value.
        if (ex != null) {
            throw ex;
        }
        return value;
    }
}
