/*
 * Log block nested in LinchpinEvent. Its three strings are non-null and always written.
 */
package com.dalnenex.common.analytics.model

data class SplunkEvent(val logLevel: String,
                       val subSourceType: String,
                       val logMessage: String)
