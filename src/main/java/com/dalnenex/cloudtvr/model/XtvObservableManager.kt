package com.dalnenex.cloudtvr.model

import android.content.res.Resources
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource
import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.cloudtvr.container.ResourceProvider
import com.dalnenex.cloudtvr.downloads.DownloadManager
import com.dalnenex.cloudtvr.inhome.RestrictionsManager
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointJoiningTask
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager
import com.dalnenex.cloudtvr.model.user.XtvUserManager
import com.dalnenex.common.utils.DateTimeUtils
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider
import io.reactivex.Observable

/**
 * The sources the For You screen observes: resume points, recordings, watched on-demand titles and
 * recent items, with what it needs to describe them.
 */
class XtvObservableManager(
    val resumePointManager: ResumePointManager,
    val userManager: XtvUserManager,
    val resources: Resources,
    val dateTimeUtils: DateTimeUtils,
    val downloadManager: DownloadManager,
    val restrictionsManager: RestrictionsManager,
    val resumePointResourceTask: Task<ResumePointResource>,
    val recordingGroupsTask: Task<RecordingGroups>,
    val watchedVodResourceTask: Task<WatchedVodResource>,
    val recentResourceTask: Task<RecentResource>,
    val resourceProvider: ResourceProvider,
    val detailBadgeProvider: DetailBadgeProvider
) {

    /**
     * Completed recordings, newest first.
     */
    fun recentRecordings(): Observable<List<Recording>> = Observable.fromCallable {
        recordingGroupsTask.execute().recordings
                .filter { it.isComplete && !it.isDeleted }
                .sortedByDescending { it.startTime?.time ?: 0L }
    }

    /**
     * On-demand programs the user has watched, as the server lists them.
     */
    fun watchedOnDemand(): Observable<List<VodProgram>> = Observable.fromCallable {
        watchedVodResourceTask.execute().vodPrograms
    }

    /**
     * Recordings and on-demand programs started but not finished, recordings first. The resume
     * points are brought up to date and joined to them before positions are read.
     */
    fun continueWatching(): Observable<List<PlayableProgram>> = Observable.fromCallable {
        val started: List<PlayableProgram> = ResumePointJoiningTask(recordingGroupsTask, resumePointResourceTask).execute().recordings
                .filter { it.isComplete && !it.isDeleted } +
                ResumePointJoiningTask(watchedVodResourceTask, resumePointResourceTask).execute().vodPrograms
        started.filter { isPartlyWatched(it) }
    }

    private fun isPartlyWatched(program: PlayableProgram): Boolean {
        val position = resumePointManager.getLatestResumePosition(program)
        val durationMillis = ResumePointManager.getDurationMillis(program)
        return position > 0 && (durationMillis <= 0 || position < durationMillis)
    }
}
