/*
 * Singleton event with no payload, so every publication shares one instance.
 */
package com.dalnenex.common.event

object SubscriptionSucceededEvent
