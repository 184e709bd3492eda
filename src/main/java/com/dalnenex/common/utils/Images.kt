@file:JvmName("Images")

package com.dalnenex.common.utils

import com.comcast.cim.halrepository.UriTemplate

/**
 * Returns null for a null template. Int sizes render as "320".
 */
fun formatImageUrl(urlTemplate: UriTemplate?, width: Int, height: Int): String? {
    return urlTemplate?.resolve(mapOf("width" to "$width", "height" to "$height"))
}

/**
 * Float sizes render with a decimal, e.g. 320f becomes "320.0".
 */
fun formatImageUrl(urlTemplate: UriTemplate?, width: Float, height: Float): String? {
    return urlTemplate?.resolve(mapOf("width" to "$width", "height" to "$height"))
}

fun formatImageUrl(urlTemplate: UriTemplate?, entityId: String, width: Int, height: Int): String? {
    return urlTemplate?.resolve(mapOf("width" to "$width", "height" to "$height", "entityId" to entityId))
}

fun formatImageUrl(urlTemplate: UriTemplate?, entityId: String, width: Float, height: Float): String? {
    return urlTemplate?.resolve(mapOf("width" to "$width", "height" to "$height", "entityId" to entityId))
}

/**
 * Formats the URL by plain string manipulation instead of resolving the template.
 * This is not suitable for all use cases as it only handles width, height and entityId
 * template parameters and it makes a lot of assumptions about the stability of the
 * structure of the urlTemplate string.
 */
fun formatImageUrlFast(urlTemplate: UriTemplate?, entityId: String?, width: Int, height: Int): String? {
    if (urlTemplate == null) {
        return null
    }
    var template = urlTemplate.href

    //some templates have a {entityId} placeholder that is not included in the "variables" map
    if (template.contains("{entityId}") && entityId != null) {
        template = template.replace("{entityId}", entityId)
    }

    // Only the first brace expression is rewritten. Example: "/img{?width,height}" with 320x180
    // gives "/img?width=320&height=180".
    val braceStartIndex = template.indexOf("{")
    val braceEndIndex = template.indexOf("}")
    //A brace should exist in all cases but we check for good measure
    if (braceStartIndex > -1) {
        val prefix = template.substring(0, braceStartIndex)
        val suffix = if (braceEndIndex < template.length)
            template.substring(braceEndIndex + 1)
        else
            ""
        // The single character after "{", such as "?" or "&", kept as the query separator.
        val templateOperator = template.substring(braceStartIndex + 1, braceStartIndex + 2)
        val variables = template.substring(braceStartIndex + 2, braceEndIndex)

        // entityId goes into the query only if it was supplied and the expression names it.
        return if (entityId != null && variables.contains("entityId")) {
            "${prefix}${templateOperator}entityId=$entityId&width=$width&height=$height$suffix"
        } else {
            "${prefix}${templateOperator}width=$width&height=$height$suffix"
        }
    }

    // Without any brace, falls back to resolving the template normally.
    return formatImageUrl(urlTemplate, width, height)
}
