package com.dalnenex.common.webservice

/**
 * Both may be null; implementations can narrow url to non-null.
 */
interface HalUrlProvider {

    /**
     * getter is impacted by nullability of origin task
     */
    val url: String?

    /**
     * getter is impacted by nullability of origin task
     */
    val staleUrl: String?
}
