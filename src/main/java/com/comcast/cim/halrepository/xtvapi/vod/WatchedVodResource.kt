/*
 * Lists watched VOD programs and resumable programs, with a nullable lookup by self link.
 */
package com.comcast.cim.halrepository.xtvapi.vod

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram

interface WatchedVodResource {
    val vodPrograms: List<VodProgram>
    val resumablePrograms: List<ResumableProgram>
    fun getVodProgramBySelfLink(programId: String?): VodProgram?
}
