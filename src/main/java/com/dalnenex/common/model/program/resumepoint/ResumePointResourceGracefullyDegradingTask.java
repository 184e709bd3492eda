/*
 * Wraps a task that fetches a resume point resource and gives the GracefullyDegradingTask base
 * class two hooks. One is a handler that logs the throwable at warn level without rethrowing. The
 * other is a default value: an empty, unparsed ResumePointResourceImpl.
 */
package com.dalnenex.common.model.program.resumepoint;

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.task.GracefullyDegradingTask;
import com.comcast.cim.taskexecutor.task.Task;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResumePointResourceGracefullyDegradingTask extends GracefullyDegradingTask<ResumePointResource> {
    private static final Logger LOG = LoggerFactory.getLogger(ResumePointResourceGracefullyDegradingTask.class);

    /**
     * Kept apart from the reference handed to super so that toString can print the delegate.
     */
    private final Task<ResumePointResource> delegateTask;

    public ResumePointResourceGracefullyDegradingTask(Task<ResumePointResource> delegate ) {
        super(delegate);
        this.delegateTask = delegate;
    }

    @Override
    protected void handleException(Throwable e) {
        LOG.warn("Caught exception when fetching resume point resource", e);
    }

    @Override
    protected ResumePointResource getDefaultValue() {
        // A new instance on each call, holding an empty DefaultHalStore and an empty group key
        // list.
        return new ResumePointResourceImpl();
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("delegate", delegateTask)
                .toString();
    }
}
