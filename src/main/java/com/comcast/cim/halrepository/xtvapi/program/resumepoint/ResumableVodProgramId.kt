/*
 * Keys resume points by media id, program id, paid and purchase flag; all four decide equality and
 * hash.
 */
package com.comcast.cim.halrepository.xtvapi.program.resumepoint

data class ResumableVodProgramId(override val mediaId: String,
                                 val programId: String?,
                                 val paid: String?,
                                 val isPurchased: Boolean) : ResumableProgramId()
