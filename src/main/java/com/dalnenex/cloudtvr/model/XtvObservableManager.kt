package com.dalnenex.cloudtvr.model

import android.content.res.Resources
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource
import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.cloudtvr.container.ResourceProvider
import com.dalnenex.cloudtvr.downloads.DownloadManager
import com.dalnenex.cloudtvr.inhome.RestrictionsManager
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager
import com.dalnenex.cloudtvr.model.user.XtvUserManager
import com.dalnenex.common.utils.DateTimeUtils
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider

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
)
