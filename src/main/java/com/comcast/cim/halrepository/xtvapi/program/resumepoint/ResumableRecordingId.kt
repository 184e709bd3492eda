/*
 * Keys recording resume points; data equality compares media id and recording id.
 */
package com.comcast.cim.halrepository.xtvapi.program.resumepoint

data class ResumableRecordingId(override val mediaId: String, val recordingId: String?) : ResumableProgramId()
