package com.comcast.cim.halrepository.deserialize

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.util.JsonParserDelegate
import com.fasterxml.jackson.core.util.JsonParserSequence
import com.fasterxml.jackson.databind.util.TokenBuffer

/**
 * Reads ahead through [delegate] while keeping every token it passes, skipped subtrees included,
 * so the whole input can be read again from the start with [bufferedParser].
 */
class BufferingJsonParser(delegate: JsonParser) : JsonParserDelegate(delegate) {

    private val buffer = TokenBuffer(delegate)

    override fun nextToken(): JsonToken? {
        val token = delegate.nextToken()
        if (token != null) {
            buffer.copyCurrentEvent(delegate)
        }
        return token
    }

    override fun nextFieldName(): String? = if (nextToken() == JsonToken.FIELD_NAME) currentName else null

    override fun skipChildren(): JsonParser {
        if (currentToken != JsonToken.START_OBJECT && currentToken != JsonToken.START_ARRAY) {
            return this
        }
        var depth = 1
        while (depth > 0) {
            when (nextToken()) {
                JsonToken.START_OBJECT, JsonToken.START_ARRAY -> depth++
                JsonToken.END_OBJECT, JsonToken.END_ARRAY -> depth--
                null -> return this
                else -> Unit
            }
        }
        return this
    }

    /**
     * A parser giving the tokens read so far, then the rest of the input.
     */
    fun bufferedParser(): JsonParser =
        JsonParserSequence.createFlattened(false, buffer.asParser(delegate.codec), delegate)
}
