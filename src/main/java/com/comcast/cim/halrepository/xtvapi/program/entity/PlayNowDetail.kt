/*
 * Groups what a play-now action needs: self link, qualifier, content provider, creative work, the
 * asset to play and the hasTve flag.
 */
package com.comcast.cim.halrepository.xtvapi.program.entity

import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram

interface PlayNowDetail {
    val selfLink: String?
    val qualifier: String?
    val contentProvider: DefaultContentProvider?
    val creativeWork: CreativeWork?
    val resumablePlayNowAsset: ResumableProgram?
    val playablePlayNowAsset: PlayableProgram?
    val hasTve: Boolean
}
