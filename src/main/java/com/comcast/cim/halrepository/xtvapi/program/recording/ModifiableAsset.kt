/*
 * Adds a modify form and a can-modify check to recording forms.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

import com.comcast.cim.halrepository.HalForm

interface ModifiableAsset : RecordingFormAsset {
    val modifyForm: HalForm?
    fun canModify(): Boolean
}
