package com.dalnenex.cloudtvr.model.entity.repository

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource
import com.dalnenex.cloudtvr.model.entity.EntityResource

/**
 * An entity with what its screens show alongside it: the user's resume points, the channel
 * lineup and the scheduled recordings, as they stood when the bundle was loaded.
 */
data class EntityBundle(
        val id: EntityBundleId,
        val entityResource: EntityResource,
        val resumePointResource: ResumePointResource,
        val linearChannelResource: LinearChannelResource,
        val scheduledRecordings: Recordings
)
