/*
 * Builds NextLinearProgramTask instances for a given instant and channel. Every task gets the same
 * grid chunk provider, grid shape task, channel resource task and program-task cache that this
 * factory holds.
 */
package com.dalnenex.cloudtvr.model.linear

import android.util.LruCache

import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.common.model.linear.GridChunkProvider
import com.dalnenex.common.webservice.HalUrlProvider

/**
 * Factory for NextLinearProgramTask
 */
class NextLinearProgramTaskFactory(
        val gridChunkProvider: GridChunkProvider,
        val gridShapeTask: Task<HalGridShape>,
        val channelResourceTask: Task<LinearChannelResource>,
        val linearProgramTaskMap: LruCache<HalUrlProvider, Task<LinearProgram>>
) {
    fun create(instantInMillis: Long, channelToSearch: LinearChannel): NextLinearProgramTask {
        // Only the instant and channel change between calls. All tasks made here share one
        // LruCache of program tasks keyed by URL provider, so work cached by one task can be
        // reused by the next.
        return NextLinearProgramTask(gridShapeTask = gridShapeTask,
                channelResourceTask = channelResourceTask,
                linearProgramTaskMap = linearProgramTaskMap,
                instantInMillis = instantInMillis,
                channelToSearch = channelToSearch,
                gridChunkProvider = gridChunkProvider)
    }
}
