/*
 * A recording-form asset that adds a schedule form and a recordability check.
 */
package com.comcast.cim.halrepository.xtvapi

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingFormAsset

interface RecordableAsset : RecordingFormAsset {
    val scheduleForm: HalForm?
    fun canRecord(): Boolean
}
