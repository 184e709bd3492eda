package com.comcast.cim.core.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each executor runs its jobs one at a time, in order, on its own thread; the thread ends when
 * the executor has been idle for a while.
 */
public class SingleThreadedExecutorFactory implements ExecutorFactory {

    private static final long IDLE_SECONDS = 30;

    @Override
    public Executor create() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, IDLE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
