/*
 * Extends a program with what a guide grid needs: bounds in seconds, genre and caption flags,
 * filters, an attached recording, and forms to schedule or cancel it and its parent.
 */
package com.comcast.cim.halrepository.xtvapi.program.linear

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.xtvapi.program.Program
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording

interface GridProgram : Program {
    /**
     * Bounds are Ints here, beside the Date bounds from Program.
     */
    val startTimeInSecs: Int
    val endTimeInSecs: Int
    val isSports: Boolean
    val isMovies: Boolean
    val isKids: Boolean
    val isCc: Boolean
    val recording: Recording?
    val filters: List<String>
    val entityId: String?
    val scheduleForm: HalForm?
    val cancelForm: HalForm?
    val parentScheduleForm: HalForm?
    val parentCancelForm: HalForm?
}
