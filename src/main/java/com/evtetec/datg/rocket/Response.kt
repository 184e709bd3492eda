/*
 * Status code, body text and flattened headers of a completed call.
 */
package com.evtetec.datg.rocket

data class Response(val code: Int, val body: String?, private val headers: Map<String, String>?)
