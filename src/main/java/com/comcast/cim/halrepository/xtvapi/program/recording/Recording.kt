/*
 * Describes one recording that is downloadable, resumable, cancellable and modifiable, adding
 * program and asset ids, status and won't-record reason, deletion, cancel, completion and checkout
 * state, stream and listing links, and its entity recording.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram
import java.util.Date

interface Recording : DownloadableProgram, ResumableProgram, CancellableAsset, ModifiableAsset {
    val programId: String?
    val assetId: String?
    val recordingStatus: String?
    val wontRecordReason: String?
    val dateDeleted: Date?
    val isDeleted: Boolean
    val isCanceled: Boolean
    val isComplete: Boolean
    val isCheckedOut: Boolean
    val streamLink: String?
    val listingLink: String?
    val undeleteFormAction: String?
    val undeleteFormMethod: String?
    val checkoutStatus: CheckoutStatus?
    val deleteForm: HalForm?
    val entityRecording: EntityRecording?
    fun canDelete(): Boolean
}
