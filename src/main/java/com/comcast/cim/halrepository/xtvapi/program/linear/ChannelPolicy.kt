/*
 * Holds a channel policy value and whether it must be enforced.
 */
package com.comcast.cim.halrepository.xtvapi.program.linear

interface ChannelPolicy {
    val value: String
    val mustEnforce: Boolean
}
