/*
 * Exposes cancel forms for an asset and its parent entity, with checks for whether each can be
 * cancelled.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork

interface CancellableAsset {
    val title: String?
    val parentEntityCreativeWork: CreativeWork?
    val cancelForm: HalForm?
    val parentCancelForm: HalForm?
    fun canCancel(): Boolean
    fun canCancelParent(): Boolean
}
