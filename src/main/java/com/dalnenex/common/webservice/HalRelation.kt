package com.dalnenex.common.webservice

/**
 * Gives the url of a HAL relation of a resource.
 */
interface HalRelation<R> {

    /**
     * Returns the URL that the relation points to on the given resource.
     */
    fun getUrlForRelation(resource: R) : String
}
