/*
 * Lists resumable assets and looks up TVE programs by media id or id, and VOD programs by self id;
 * each lookup accepts null.
 */
package com.comcast.cim.halrepository.xtvapi.recent

import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram

interface RecentResource {
    val allResumableAssets: List<ResumableProgram>
    fun getTveByMediaId(mediaId: String?): TveProgram?
    fun getTveById(id: String?): TveProgram?
    fun getVodBySelfId(selfId: String?): VodProgram?
}
