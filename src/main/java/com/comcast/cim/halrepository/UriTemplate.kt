package com.comcast.cim.halrepository

import java.net.URI

/**
 * A link as a HAL document gives it: an href, which may be an RFC 6570 template, and the URL of
 * the document it came from, against which a relative href resolves.
 */
data class UriTemplate @JvmOverloads constructor(val baseUrl: String?, val href: String, val templated: Boolean = true) {

    /**
     * Expands the href with the given values (a variable without a value drops out of its
     * expression) and resolves the result against the base URL.
     */
    fun resolve(values: Map<String, Any?>): String {
        val expanded = if (templated) {
            com.damnhandy.uri.template.UriTemplate.fromTemplate(href).set(values.mapValues { asTemplateValue(it.value) }).expand()
        } else {
            href
        }
        return if (baseUrl.isNullOrEmpty()) expanded else URI(baseUrl).resolve(expanded).toString()
    }

    private fun asTemplateValue(value: Any?): Any? = when (value) {
        null, is String, is Collection<*>, is Map<*, *>, is Array<*> -> value
        else -> value.toString()
    }
}
