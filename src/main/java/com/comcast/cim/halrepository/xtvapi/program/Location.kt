/*
 * Holds a place as an optional locality, region and country.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface Location {
    val locality: String?
    val region: String?
    val country: String?
}
