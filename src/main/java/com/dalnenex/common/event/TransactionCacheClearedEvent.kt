/*
 * Data-class event for a cleared transaction cache, with an entity link defaulting to null.
 */
package com.dalnenex.common.event

public data class TransactionCacheClearedEvent(public val entityLink: String? = null)
