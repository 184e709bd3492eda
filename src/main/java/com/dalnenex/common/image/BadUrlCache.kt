package com.dalnenex.common.image

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import java.util.concurrent.TimeUnit

/**
 * Remembers urls that failed to load. At most maxSize urls are kept, each for expiryMinutes after
 * it failed, so a url is tried again once that time has passed.
 */
class BadUrlCache(maxSize: Int, expiryMinutes: Int) {

    private val cache: Cache<String, Boolean> = CacheBuilder.newBuilder()
            .maximumSize(maxSize.toLong())
            .expireAfterWrite(expiryMinutes.toLong(), TimeUnit.MINUTES)
            .build()

    fun isBadUrl(url: String?): Boolean = url != null && cache.getIfPresent(url) != null

    fun setBadUrl(url: String?) {
        if (url != null) {
            cache.put(url, true)
        }
    }
}
