/*
 * Looks up one channel's program at an instant through the grid. The grid shape picks the partial
 * chunk for the instant, the chunk provider inflates it, and findListing picks the channel's
 * listing whose span holds the instant. The cached path and the executing path follow the same
 * steps, one reading caches only and one running the tasks. A listing with a link gives way to the
 * program task kept under that link in the shared LruCache.
 */
package com.dalnenex.cloudtvr.model.linear

import android.util.LruCache
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram
import com.comcast.cim.provider.Provider
import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.common.model.linear.GridChunk
import com.dalnenex.common.model.linear.GridChunkProvider
import com.dalnenex.common.webservice.HalUrlProvider

/**
 * Finds the program airing on [channelToSearch] at [instantInMillis], from the grid chunk that
 * covers that instant. A listing with a tv listing link is loaded in full through the shared
 * task cache; null when the channel has nothing airing then.
 */
class NextLinearProgramTask(
        private val gridShapeTask: Task<HalGridShape>,
        private val channelResourceTask: Task<LinearChannelResource>,
        private val linearProgramTaskMap: LruCache<HalUrlProvider, Task<LinearProgram>>,
        private val instantInMillis: Long,
        private val channelToSearch: LinearChannel,
        private val gridChunkProvider: GridChunkProvider
) : Task<LinearProgram?> {

    override fun getCachedResultIfAvailable(): LinearProgram? {
        // Each step stops with null: no cached shape, no chunk for the instant, no cached inflated
        // chunk, or no matching listing. A listing without a link is returned as it is. With a
        // link, the answer is that program task's cached result, which may itself be null.
        val partialChunk = gridShapeTask.cachedResultIfAvailable?.chunkForTime(instantInMillis) ?: return null
        val gridChunk = gridChunkProvider.getCachedInflatedGridChunkIfAvailable(partialChunk) ?: return null
        val listing = findListing(gridChunk) ?: return null
        val tvListingLink = listing.tvListingLink ?: return listing
        return linearProgramTaskMap.get(ListingUrlProvider(tvListingLink)).cachedResultIfAvailable
    }

    /**
     * Both stale levels reuse the cached path.
     */
    override fun getStaleResultIfAvailable(): LinearProgram? = cachedResultIfAvailable

    override fun getSecondLevelStaleResultIfAvailable(): LinearProgram? = cachedResultIfAvailable

    /**
     * Unlike the cached path, a null result from the linked program task falls back to the grid
     * listing itself.
     */
    override fun execute(): LinearProgram? {
        val partialChunk = gridShapeTask.execute().chunkForTime(instantInMillis) ?: return null
        // The channel resource task runs only if the chunk provider calls this Provider.
        val gridChunk = gridChunkProvider.getInflatedGridChunk(partialChunk, Provider { channelResourceTask.execute() })
        val listing = findListing(gridChunk) ?: return null
        return listing.tvListingLink?.let { linearProgramTaskMap.get(ListingUrlProvider(it)).execute() } ?: listing
    }

    override fun invalidateCachedResult() {
        // Resets only the chunk provider's cache; the grid shape task and the program tasks in the
        // LruCache keep their results.
        gridChunkProvider.invalidateCache()
    }

    override fun clearCachedResult() {
        gridChunkProvider.invalidateCache()
    }

    private fun findListing(gridChunk: GridChunk): LinearProgram? {
        // Channels are matched by selfLink, not by object identity, and the first entry with a
        // matching link wins. A listing covers its start but not its end. For a program from 1000
        // to 2000 ms, an instant of 2000 falls to a program that starts at 2000.
        val programs = gridChunk.data.entries.firstOrNull { it.key.selfLink == channelToSearch.selfLink }?.value ?: return null
        return programs.filterIsInstance<LinearProgram>()
                .firstOrNull { it.startTimeInMillis <= instantInMillis && instantInMillis < it.endTimeInMillis }
    }

    /**
     * A data class, so two wrappers around the same link are equal and hash alike, which makes
     * them reach the same LruCache entry. The stale URL is the same link.
     */
    private data class ListingUrlProvider(override val url: String) : HalUrlProvider {
        override val staleUrl: String
            get() = url
    }
}
