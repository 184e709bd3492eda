/*
 * Describes a recording tied to an entity: ids, status, entity type, name and links, plus
 * inherited record, cancel and modify abilities.
 */
package com.comcast.cim.halrepository.xtvapi.program.recording

import com.comcast.cim.halrepository.xtvapi.RecordableAsset

interface EntityRecording : RecordableAsset, CancellableAsset, ModifiableAsset {
    val id: String?
    val selfLink: String?
    val status: String?
    val entityType: String?
    val displayName: String?
    val entityId: String?
    val entityLink: String?
}
