package com.comcast.playerplatform.primetime.android.eas

/**
 * The alerts of one poll response, in the order the server sent them.
 */
data class AlertDataHolder(
    val alerts: List<Alert> = emptyList()
) {
    data class Alert(
        val identifier: String,
        val text: String? = null,
        val mediaUrl: String? = null,
        val expires: String? = null
    )
}
