/*
 * Builds TaskExecutors, each with its own background executor from the factory's create, and all
 * sharing one foreground executor. The two-task overload wraps the pair in TupleTask, which acts
 * as a single Task. Its cache lookups give a Tuple only when both tasks have a result, execute
 * runs both in sequence on the same background thread, and invalidation and clearing are passed to
 * both.
 */
package com.comcast.cim.taskexecutor.executor;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.core.executor.ExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;

import java.util.concurrent.Executor;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Makes TaskExecutors that run in the background on an executor from the factory and report on
 * the foreground executor.
 */
public class TaskExecutorFactory {

    private final ExecutorFactory backgroundExecutorFactory;
    private final Executor foregroundExecutor;

    public TaskExecutorFactory(ExecutorFactory backgroundExecutorFactory, Executor foregroundExecutor) {
        this.backgroundExecutorFactory = backgroundExecutorFactory;
        this.foregroundExecutor = foregroundExecutor;
    }

    public <T> TaskExecutor<T> create(Task<T> task) {
        return new TaskExecutor<>(task, backgroundExecutorFactory.create(), foregroundExecutor);
    }

    /**
     * Runs both tasks, one after the other, and delivers their results together.
     */
    public <A, B> TaskExecutor<Tuple<A, B>> create(Task<A> first, Task<B> second) {
        return create(new TupleTask<>(first, second));
    }

    private static class TupleTask<A, B> implements Task<Tuple<A, B>> {
        private final Task<A> first;
        private final Task<B> second;

        TupleTask(Task<A> first, Task<B> second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public Tuple<A, B> getCachedResultIfAvailable() {
            // If only one task has a cached result the pair counts as uncached, so the executor
            // calls execute, which runs both tasks again.
            return both(first.getCachedResultIfAvailable(), second.getCachedResultIfAvailable());
        }

        @Override
        public Tuple<A, B> getStaleResultIfAvailable() {
            return both(first.getStaleResultIfAvailable(), second.getStaleResultIfAvailable());
        }

        @Override
        public Tuple<A, B> getSecondLevelStaleResultIfAvailable() {
            return both(first.getSecondLevelStaleResultIfAvailable(), second.getSecondLevelStaleResultIfAvailable());
        }

        @Override
        public Tuple<A, B> execute() {
            // Sequential: second starts only after first returns, and if first throws, second
            // never runs and the exception reaches the executor.
            A a = first.execute();
            B b = second.execute();
            return new Tuple<>(a, b);
        }

        @Override
        public void invalidateCachedResult() {
            first.invalidateCachedResult();
            second.invalidateCachedResult();
        }

        @Override
        public void clearCachedResult() {
            first.clearCachedResult();
            second.clearCachedResult();
        }

        private static <A, B> Tuple<A, B> both(A a, B b) {
            // For example, a cached A with a null B gives null, not a half-filled Tuple.
            return a != null && b != null ? new Tuple<>(a, b) : null;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                    .append("first", first).append("second", second).toString();
        }
    }
}
