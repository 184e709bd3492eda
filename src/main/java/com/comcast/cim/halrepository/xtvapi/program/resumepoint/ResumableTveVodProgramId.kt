/*
 * Keys resume points by media id alone; equal media ids give equal keys.
 */
package com.comcast.cim.halrepository.xtvapi.program.resumepoint

data class ResumableTveVodProgramId(override val mediaId: String) : ResumableProgramId()
