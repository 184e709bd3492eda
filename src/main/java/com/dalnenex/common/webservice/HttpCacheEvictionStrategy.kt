/*
 * Clears each given OkHttp cache in turn, timing each one and logging its directory path and
 * elapsed time at debug level.
 */
package com.dalnenex.common.webservice

import okhttp3.Cache

import org.apache.commons.lang3.time.StopWatch
import org.slf4j.LoggerFactory

class HttpCacheEvictionStrategy(vararg val caches: Cache) {

    private val LOG = LoggerFactory.getLogger(HttpCacheEvictionStrategy::class.java)

    fun evictAll() {
        for (cache in caches) {
            val message = cache.directory().path + " eviction"
            val stopWatch = StopWatch()
            stopWatch.start()
            try {
                // A failure on one cache is logged and swallowed, so the loop still reaches the
                // remaining caches, and the finally block still logs the timing.
                try {
                    cache.evictAll()
                } catch (e: Exception) {
                    LOG.error("Caught exception during evictAll() for " + cache.directory().path + ", ignoring", e)
                }
            } finally {
                stopWatch.stop()
                LOG.debug("$message completed in $stopWatch")
            }
        }
    }

}
