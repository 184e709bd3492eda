/*
 * One sort choice: display label, ordering property and direction, and request param.
 */
package com.comcast.cim.halrepository.xtvapi.vod

interface SortOption {
    val label: String
    val orderingDirection: String
    val orderingProperty: String
    val sortParam: String
}
