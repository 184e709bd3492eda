/*
 * Adapts a plain function into a HalRelation that returns its URL.
 */
package com.dalnenex.common.webservice

fun <T : Any> HalRelation(fn: (T) -> String): HalRelation<T> = object : HalRelation<T> {
    override fun getUrlForRelation(resource: T): String = fn(resource)
}
