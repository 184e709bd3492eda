/*
 * Serializable name/value pair; two headers with the same name and value compare equal.
 */
package com.comcast.cim.http.response

import java.io.Serializable

data class Header(val name: String, val value: String) : Serializable
