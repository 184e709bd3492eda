/*
 * Checks that ResumePointJoiningTask returns the very HalStoreBacked it was given. After the join,
 * a group put only into the resume point resource's own store must be reachable by its link
 * through that object's store. The assertNull before the join shows the recordings store starts
 * without the group.
 */
package com.dalnenex.cloudtvr.model.resumepoint;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.dalnenex.common.model.HalStoreBacked;
import com.dalnenex.common.model.program.resumepoint.ResumePointResourceImpl;
import com.dalnenex.common.task.Tasks;

import org.junit.Test;

/**
 * A resource joined with the resume points finds their groups by link through its own store.
 */
public class ResumePointJoiningTaskTest {
    private static final String GROUP_LINK = "http://localhost/resumePointGroups/1";

    @Test
    public void joinedResourceFindsTheResumePointGroups() {
        final DefaultHalStore recordingsStore = new DefaultHalStore();
        // A lambda HalStoreBacked that always returns the one recordings store.
        HalStoreBacked recordings = () -> recordingsStore;
        ResumePointResourceImpl resumePoints = new ResumePointResourceImpl();
        // A bare Object is enough, because the check is only that this exact instance is found by
        // its link.
        Object group = new Object();
        resumePoints.getHalStore().put(GROUP_LINK, group);
        assertNull(recordingsStore.get(GROUP_LINK));

        // Both inputs are passed as tasks that already hold their values, and execute() runs
        // synchronously.
        HalStoreBacked joined = new ResumePointJoiningTask<>(Tasks.taskFromValue(recordings),
                Tasks.<ResumePointResource>taskFromValue(resumePoints)).execute();

        assertSame(recordings, joined);
        assertSame(group, joined.getHalStore().get(GROUP_LINK));
    }
}
