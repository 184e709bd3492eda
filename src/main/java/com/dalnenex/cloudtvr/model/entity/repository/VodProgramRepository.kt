package com.dalnenex.cloudtvr.model.entity.repository

import com.comcast.cim.halrepository.xtvapi.vod.VodProgram
import io.reactivex.Observable

interface VodProgramRepository {
    /**
     * The on-demand program at [programLink], fetched when a caller subscribes.
     */
    fun getVodProgram(programLink: String): Observable<VodProgram>
}
