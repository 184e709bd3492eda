package com.comcast.cim.taskexecutor.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.core.executor.SingleThreadedExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.SimpleCachingTask;
import com.comcast.cim.taskexecutor.task.SimpleTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TaskExecutorTest {

    /** The foreground: callbacks queue up here until the test runs them. */
    private final LinkedBlockingQueue<Runnable> foreground = new LinkedBlockingQueue<>();
    private final TaskExecutorFactory factory = new TaskExecutorFactory(new SingleThreadedExecutorFactory(),
            new Executor() {
                @Override
                public void execute(Runnable command) {
                    foreground.add(command);
                }
            });

    @Test
    public void secondRunIsServedFromCacheAndARunAfterInvalidationShowsStaleThenFetches() throws Exception {
        CountingTask counting = new CountingTask();
        SimpleCachingTask<String> task = new SimpleCachingTask<>(counting);
        TaskExecutor<String> executor = factory.create(task);

        Recorder first = executor.execute(new Recorder());
        assertEquals(Collections.singletonList("pre"), first.events);
        runForeground();
        assertEquals(listOf("pre", "post v1"), first.events);

        Recorder second = executor.execute(new Recorder());
        assertEquals(Collections.singletonList("post v1"), second.events);
        assertEquals(1, counting.runs.get());

        task.invalidateCachedResult();
        Recorder third = executor.execute(new Recorder());
        runForeground();
        assertEquals(listOf("stale v1", "pre", "post v2"), third.events);
        assertEquals(2, counting.runs.get());
    }

    @Test
    public void pairedTasksArriveTogetherFailuresReachOnErrorAndCancelledListenersHearNothing() throws Exception {
        CountingTask counting = new CountingTask();
        SimpleTask<Integer> failing = new SimpleTask<Integer>() {
            @Override
            public Integer execute() {
                throw new IllegalStateException("no channels");
            }
        };

        final List<Tuple<String, String>> results = new ArrayList<>();
        factory.create(counting, counting).execute(new DefaultTaskExecutionListener<Tuple<String, String>>() {
            @Override
            public void onPostExecute(Tuple<String, String> result) {
                results.add(result);
            }
        });
        runForeground();
        assertEquals(Collections.singletonList(new Tuple<>("v1", "v2")), results);

        final List<Exception> errors = new ArrayList<>();
        factory.create(failing).execute(new DefaultTaskExecutionListener<Integer>() {
            @Override
            public void onError(Exception e) {
                errors.add(e);
            }
        });
        runForeground();
        assertEquals("no channels", errors.get(0).getMessage());

        TaskExecutor<String> executor = factory.create((SimpleTask<String>) counting);
        Recorder cancelled = executor.execute(new Recorder());
        executor.cancelNotificationsFor(cancelled);
        runForeground();
        assertEquals(Collections.singletonList("pre"), cancelled.events);
        assertEquals(3, counting.runs.get());
    }

    /** Runs the one callback the background run posts. */
    private void runForeground() throws InterruptedException {
        Runnable callback = foreground.poll(5, TimeUnit.SECONDS);
        assertTrue("no callback arrived", callback != null);
        callback.run();
    }

    private static List<String> listOf(String... events) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, events);
        return list;
    }

    private static class CountingTask extends SimpleTask<String> {
        final AtomicInteger runs = new AtomicInteger();

        @Override
        public String execute() {
            return "v" + runs.incrementAndGet();
        }
    }

    private static class Recorder extends DefaultTaskExecutionListener<String> {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());

        @Override
        public void onStaleResultAvailable(String result) {
            events.add("stale " + result);
        }

        @Override
        public void onPreAsynchronousExecute() {
            events.add("pre");
        }

        @Override
        public void onPostExecute(String result) {
            events.add("post " + result);
        }
    }
}
