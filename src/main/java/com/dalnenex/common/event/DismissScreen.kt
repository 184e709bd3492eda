package com.dalnenex.common.event

/**
 * Screens are encouraged to subscribe to this event, and to dismiss themselves when it is published
 */
public object DismissScreen
