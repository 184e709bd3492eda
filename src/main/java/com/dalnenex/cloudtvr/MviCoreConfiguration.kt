package com.dalnenex.cloudtvr

import org.slf4j.LoggerFactory

/**
 * The app-wide MVICore setup, run once at start. The MVICore stand-in the app builds with has no
 * middlewares, so there is nothing to install around the features.
 */
object MviCoreConfiguration {
    private val LOG = LoggerFactory.getLogger(MviCoreConfiguration::class.java)

    fun configure() {
        LOG.debug("MVICore configured, no middlewares")
    }
}
