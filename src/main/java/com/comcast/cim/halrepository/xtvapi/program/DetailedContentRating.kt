/*
 * Describes a content rating by its name, with an optional scheme and sub-ratings.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface DetailedContentRating {
    val scheme: String?
    val name: String
    val subRating: List<String>?
}
