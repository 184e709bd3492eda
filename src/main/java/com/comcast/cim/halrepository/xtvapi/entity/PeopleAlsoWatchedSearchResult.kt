/*
 * One people-also-watched result: name, subtitle and its creative work.
 */
package com.comcast.cim.halrepository.xtvapi.entity

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork

interface PeopleAlsoWatchedSearchResult {
    val name: String?
    val subtitle: String?
    val creativeWork: CreativeWork?
}
