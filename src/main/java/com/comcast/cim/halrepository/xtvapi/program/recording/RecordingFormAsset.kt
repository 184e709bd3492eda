/*
 * Exposes an asset's creative work and its parent entity's work, with the parent's schedule and
 * modify forms and checks for recording or modifying the parent.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork

interface RecordingFormAsset {
    val creativeWork: CreativeWork?
    val parentEntityCreativeWork: CreativeWork?
    val parentScheduleForm: HalForm?
    val parentModifyForm: HalForm?
    fun canRecordParent(): Boolean
    fun canModifyParent(): Boolean
}
