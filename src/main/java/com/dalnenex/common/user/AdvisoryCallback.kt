/*
 * Single-method callback through which an implementer marks a named advisory as viewed.
 */
package com.dalnenex.common.user

interface AdvisoryCallback {

    fun markAdvisoryAsViewed(name: String)
}
