/*
 * Read-only JSON node, made of a type tag plus accessors for its array, object and scalar forms.
 */
package com.comcast.cim.halrepository

interface JsonValue {
    val valueType: JsonValueType
    val arrayValue: List<JsonValue>
    val objectValue: JsonObject
    val scalarValue: String
}
