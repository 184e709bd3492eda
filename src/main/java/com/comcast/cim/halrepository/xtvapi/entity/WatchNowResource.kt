/*
 * A labelled program to watch now, with its watch options.
 */
package com.comcast.cim.halrepository.xtvapi.entity

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork

interface WatchNowResource {
    val selfLink: String
    val label: String?
    val program: CreativeWork?
    val watchOptions: WatchOptions?
}
