/*
 * Makes a grid listing playable and recordable: it joins GridProgram, PlayableProgram and the
 * recordable, cancellable and modifiable asset types, and adds date-time and series schedule
 * forms, external and virtual stream flags, an entity recording and a listing link.
 */
package com.comcast.cim.halrepository.xtvapi.program.linear

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.xtvapi.RecordableAsset
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.recording.CancellableAsset
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecording
import com.comcast.cim.halrepository.xtvapi.program.recording.ModifiableAsset

interface LinearProgram : GridProgram, PlayableProgram, RecordableAsset, CancellableAsset, ModifiableAsset {
    val scheduleDateTimeForm: HalForm?
    val scheduleSeriesForm: HalForm?
    val isDisneyExternal: Boolean
    val isEspnExternal: Boolean
    val isNbcExternal: Boolean
    val isT6Virtual: Boolean
    val isTVEVirtual: Boolean
    /**
     * Milliseconds here, next to GridProgram's seconds and Program's Dates.
     */
    val startTimeInMillis: Long
    val endTimeInMillis: Long
    val entityRecording: EntityRecording?
    val tvListingLink: String?
}
