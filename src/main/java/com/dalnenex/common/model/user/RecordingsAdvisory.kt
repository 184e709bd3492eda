/*
 * Carries the name and display texts of one recordings advisory.
 */
package com.dalnenex.common.model.user

data class RecordingsAdvisory(val name: String, val headline: String, val messageTitle: String, val message: String)
