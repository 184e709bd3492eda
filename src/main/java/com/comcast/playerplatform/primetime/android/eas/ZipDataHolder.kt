/*
 * Holds a list of zip records, each with an id, zipCode, countyFips and state.
 */
package com.comcast.playerplatform.primetime.android.eas

data class ZipDataHolder(
    val zips: List<Zip>
) {
    data class Zip(
        val id: String,
        val zipCode: String,
        val countyFips: String,
        val state: String
    )
}
