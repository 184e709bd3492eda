package com.dalnenex.common.view.guide

import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram

/**
 * We're using program properties to define a filter (SAP, CC, etc). This interface gives an implementation of return a true or false of whether per program matches the properties.
 * It is left up to the implementation if the filter here is either AND or OR
 */
interface ProgramMatcher {
    fun matches(program: GridProgram): Boolean
    /**
     * When false, GridFilter skips program scanning and keeps channels on channel-level flags
     * alone.
     */
    fun hasActiveFilter(): Boolean
}
