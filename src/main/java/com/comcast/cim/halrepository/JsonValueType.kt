package com.comcast.cim.halrepository

/**
 * Says which accessor of a [JsonValue] holds its content.
 */
enum class JsonValueType {
    OBJECT,
    ARRAY,
    SCALAR
}
