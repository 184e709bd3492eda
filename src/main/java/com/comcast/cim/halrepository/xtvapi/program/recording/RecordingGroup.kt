/*
 * Groups recordings with a sort title, description, has-new flag, start time, group type, entity
 * links and a delete form, plus inherited record, cancel and modify abilities.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.xtvapi.RecordableAsset
import java.util.Date

interface RecordingGroup : RecordableAsset, CancellableAsset, ModifiableAsset {
    val id: String?
    val selfLink: String?
    val sortTitle: String?
    val description: String?
    val isHasNew: Boolean
    val recordings: List<Recording>
    val startTime: Date?
    val groupType: String?
    val entityLink: String?
    val entityRecordingLink: String?
    val deleteForm: HalForm?
}
