/*
 * Jackson mixin for resumable program ids. Each serialized id carries a "type" property naming its
 * subtype ("recording", "vod" or "tveVod"), and deserialization reads that name to pick the
 * matching class.
 */
package com.dalnenex.common.model.program.resumepoint

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableRecordingId
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableTveVodProgramId
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableVodProgramId
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

import java.io.Serializable

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
        JsonSubTypes.Type(ResumableRecordingId::class, name = "recording"),
        JsonSubTypes.Type(ResumableVodProgramId::class, name = "vod"),
        JsonSubTypes.Type(ResumableTveVodProgramId::class, name = "tveVod")
)
/**
 * All three subtypes are read through this interface, which exposes mediaId and is Serializable.
 */
interface ResumableProgramIdMixin : Serializable {
    val mediaId: String
}
