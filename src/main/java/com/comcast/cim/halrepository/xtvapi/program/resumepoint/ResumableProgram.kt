/*
 * Adds a resume-point id, the last updated resume point and a current-resumability flag to a
 * playable program.
 */
package com.comcast.cim.halrepository.xtvapi.program.resumepoint

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram

interface ResumableProgram : PlayableProgram {
    val resumableProgramId: ResumableProgramId?
    val halLastUpdatedResumePoint: HalResumePoint?
    val isCurrentlyResumable: Boolean
}
