package com.dalnenex.cloudtvr.model.entity

import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatched
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork

/**
 * An entity as its detail screens show it: the creative work, the ways to watch it and what
 * people who watched it also watched. Watch options and people-also-watched are null when the
 * entity has none.
 */
data class EntityResource(
        val entityLink: String,
        val creativeWork: CreativeWork,
        val entityWatchOptions: WatchOptions?,
        val peopleAlsoWatched: PeopleAlsoWatched?
)
