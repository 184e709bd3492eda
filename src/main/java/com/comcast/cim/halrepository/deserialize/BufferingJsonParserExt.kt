/*
 * Scans field names in order and bumps a level counter on each expected name. At the third level
 * it returns that value's text, and it returns null once the fields run out.
 */
package com.comcast.cim.halrepository.deserialize

// Walks _links -> self -> href, skipping every other field on the way.
fun BufferingJsonParser.bufferUntilSelfLinkFound(): String? {
    var state = 0;

    while(nextFieldName() != null) {
        // Moves onto the value so that skipChildren can pass over a whole nested object or array.
        nextToken()
        when {
            state == 0 && currentName == "_links" -> {
                state++
            }
            state == 1 && currentName == "self" -> {
                state++
            }
            state == 2 && currentName == "href" -> {
                return text
            }
            else -> skipChildren()
        }
    }
    return null
}
