/*
 * Decorates another Task, passing every cache method straight through and changing only execute.
 * An exception from the delegate is caught, given to handleException, then replaced by
 * getDefaultValue. A TaskExecutor running this task therefore sees the default in onPostExecute
 * rather than onError.
 */
package com.comcast.cim.taskexecutor.task;

/**
 * Runs the delegate; when it fails, hands the failure to handleException and returns
 * getDefaultValue() instead of throwing.
 */
public abstract class GracefullyDegradingTask<T> implements Task<T> {

    private final Task<T> delegate;

    protected GracefullyDegradingTask(Task<T> delegate) {
        this.delegate = delegate;
    }

    protected abstract void handleException(Throwable e);

    protected abstract T getDefaultValue();

    @Override
    public T getCachedResultIfAvailable() {
        return delegate.getCachedResultIfAvailable();
    }

    @Override
    public T getStaleResultIfAvailable() {
        return delegate.getStaleResultIfAvailable();
    }

    @Override
    public T getSecondLevelStaleResultIfAvailable() {
        return delegate.getSecondLevelStaleResultIfAvailable();
    }

    @Override
    public T execute() {
        try {
            return delegate.execute();
        } catch (Exception e) {
            handleException(e);
            return getDefaultValue();
        }
    }

    @Override
    public void invalidateCachedResult() {
        delegate.invalidateCachedResult();
    }

    @Override
    public void clearCachedResult() {
        delegate.clearCachedResult();
    }
}
