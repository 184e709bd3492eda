/*
 * Decides whether a guide program passes the program-level filters. The program's time span must
 * overlap filterWindow, and each filter switched on in filterMap requires the matching program
 * flag. Keys missing from the map count as off, so an empty map checks only the time window.
 */
package com.dalnenex.common.view.guide

import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram
import com.dalnenex.common.model.user.Filters
import com.dalnenex.common.time.Interval

/**
 * Standard implementation of the ProgramMatcher interface
 */
data class DefaultProgramMatcher(val filterMap: Map<Filters, Boolean>, val filterWindow: Interval): ProgramMatcher {
    override fun matches(program: GridProgram): Boolean {
        // By default, all filters off
        return filterWindow.overlaps(
                    program.startTimeInSecs * 1000L, program.endTimeInSecs * 1000L) &&
                (!isSapOn || program.isSap) &&
                (!isCcOn || program.isCc) &&
                (!isDvsOn || program.isDvs) &&
                (!isKidsOn || program.isKids) &&
                (!isSportsOn || program.isSports) &&
                (!isMoviesOn || program.isMovies)
    }

    val isSapOn: Boolean
        get() = filterMap[Filters.SAP] ?: false

    val isCcOn: Boolean
        get() = filterMap[Filters.CC] ?: false

    val isDvsOn: Boolean
        get() = filterMap[Filters.DVS] ?: false

    val isKidsOn: Boolean
        get() = filterMap[Filters.KIDS] ?: false

    val isSportsOn: Boolean
        get() = filterMap[Filters.SPORTS] ?: false

    val isMoviesOn: Boolean
        get() = filterMap[Filters.MOVIES] ?: false

    /**
     * Ignores the time window, so with every flag off this is false even though matches still
     * checks time.
     */
    override fun hasActiveFilter() = isSapOn || isCcOn || isDvsOn || isKidsOn || isMoviesOn || isSportsOn
}
