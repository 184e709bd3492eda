/*
 * Lists the kinds of creative work; MissingCreativeWork always reports UNKNOWN.
 */
package com.comcast.cim.halrepository.xtvapi.program

enum class CreativeWorkType {
    MOVIE,
    TV_SERIES,
    TV_EPISODE,
    SPORTS_EVENT,
    SPORTS_TEAM,
    PERSON,
    NETWORK,
    ORGANIZATION,
    UNKNOWN
}
