/*
 * Data-class event with a purchase's entity link, so equality compares links.
 */
package com.dalnenex.common.event

public data class PurchaseSucceededEvent(public val entityLink: String)
