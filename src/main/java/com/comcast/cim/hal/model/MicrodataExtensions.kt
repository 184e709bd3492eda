@file:JvmName("MicrodataExtensions")

package com.comcast.cim.hal.model

import com.comcast.cim.microdata.model.MicrodataItem
import com.comcast.cim.microdata.model.MicrodataLinkValue
import com.comcast.cim.microdata.model.MicrodataProperty
import java.net.URI
import java.net.URISyntaxException

private val TEMPLATE_EXPRESSION = Regex("\\{[^}]*\\}")

/**
 * The property, or null when the item lacks it.
 */
fun MicrodataItem.getOptional(name: String): MicrodataProperty? = this[name].takeUnless { it.isMissing }

/**
 * The link's absolute URL, or null when it can't be made one. A template is expanded with no
 * variables, which drops its expressions.
 */
fun MicrodataLinkValue.resolveSafely(): String? {
    val base = try {
        baseUrl
    } catch (e: IllegalStateException) {
        null
    }
    return resolveHref(base, href, isTemplated)
}

internal fun resolveHref(baseUrl: String?, href: String?, templated: Boolean): String? {
    if (href == null) {
        return null
    }
    val target = if (templated) href.replace(TEMPLATE_EXPRESSION, "") else href
    return try {
        val uri = URI(target)
        when {
            uri.isAbsolute -> uri.toString()
            baseUrl != null -> URI(baseUrl).resolve(uri).toString()
            else -> null
        }
    } catch (e: URISyntaxException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}
