/*
 * Gives a type a non-null set of streaming restriction names.
 */
package com.comcast.cim.halrepository.xtvapi.program

interface Restrictable {
    val streamingRestrictions: Set<String>
}
