package com.dalnenex.cloudtvr.model.resumepoint;

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.HalStoreBacked;

/**
 * Fetches a resource and the user's resume points and lets the resource's programs find their
 * resume point groups: the resume points' store becomes a delegate of the resource's store.
 * Invalidating or clearing passes on to both tasks.
 */
public class ResumePointJoiningTask<T> extends SimpleTask<T> {

    private final Task<T> resourceTask;
    private final Task<ResumePointResource> resumePointResourceTask;

    public ResumePointJoiningTask(Task<T> resourceTask, Task<ResumePointResource> resumePointResourceTask) {
        this.resourceTask = resourceTask;
        this.resumePointResourceTask = resumePointResourceTask;
    }

    @Override
    public T execute() {
        T resource = resourceTask.execute();
        ResumePointResource resumePoints = resumePointResourceTask.execute();
        ((HalStoreBacked) resource).getHalStore().setDelegateStore(ResumePointResource.class,
                ((HalStoreBacked) resumePoints).getHalStore());
        return resource;
    }

    @Override
    public void invalidateCachedResult() {
        resourceTask.invalidateCachedResult();
        resumePointResourceTask.invalidateCachedResult();
    }

    @Override
    public void clearCachedResult() {
        resourceTask.clearCachedResult();
        resumePointResourceTask.clearCachedResult();
    }
}
