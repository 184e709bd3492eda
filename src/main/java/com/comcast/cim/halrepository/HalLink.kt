package com.comcast.cim.halrepository

/**
 * Read-only contract for a link, made of string properties and a templating flag.
 */
interface HalLink {
    val href: String
    val title: String
    val templated: Boolean
    val baseUrl: String
    val name: String
}
