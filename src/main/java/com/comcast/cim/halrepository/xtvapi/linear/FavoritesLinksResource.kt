/*
 * The links of all favorites, as a list of strings.
 */
package com.comcast.cim.halrepository.xtvapi.linear

interface FavoritesLinksResource {
    val allFavorites: List<String>
}
