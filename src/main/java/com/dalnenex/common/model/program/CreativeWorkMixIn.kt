package com.dalnenex.common.model.program

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * A CreativeWork written as JSON is read back as a CreativeWorkImpl, the one implementation.
 */
@JsonDeserialize(`as` = CreativeWorkImpl::class)
interface CreativeWorkMixIn
