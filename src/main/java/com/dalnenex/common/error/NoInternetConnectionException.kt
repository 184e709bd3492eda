package com.dalnenex.common.error

/**
 * Raised instead of starting network work while the device has no connection.
 */
class NoInternetConnectionException : RuntimeException()
