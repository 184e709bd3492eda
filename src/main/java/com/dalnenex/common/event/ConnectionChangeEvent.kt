package com.dalnenex.common.event

/**
 * Posted when the device's network connectivity changes; subscribers read the new state themselves.
 */
class ConnectionChangeEvent
