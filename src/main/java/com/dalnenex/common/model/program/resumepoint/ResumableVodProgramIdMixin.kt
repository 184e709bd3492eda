package com.dalnenex.common.model.program.resumepoint

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The constructor parameter names supply the JSON keys for the matching ResumableVodProgramId
 * properties.
 */
abstract class ResumableVodProgramIdMixin(val mediaId: String,
                                 val programId: String?,
                                 val paid: String?,
                                 // rename so that we don't conflict with the magic boolean value
                                 @JsonProperty("purchased") val isPurchased: Boolean)
