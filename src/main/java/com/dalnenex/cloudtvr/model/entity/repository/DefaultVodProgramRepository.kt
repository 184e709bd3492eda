package com.dalnenex.cloudtvr.model.entity.repository

import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram
import com.dalnenex.common.webservice.HalObjectClientFactory
import com.dalnenex.common.webservice.StaticHalUrlProvider
import io.reactivex.Observable
import javax.inject.Provider

/**
 * Fetches programs through the HTTP service's cache, parsing into the store the provider gives at
 * subscription time.
 */
class DefaultVodProgramRepository(
        private val vodProgramClientFactory: HalObjectClientFactory<VodProgram>,
        private val halStoreProvider: Provider<HalStore>
) : VodProgramRepository {

    override fun getVodProgram(programLink: String): Observable<VodProgram> = Observable.fromCallable {
        vodProgramClientFactory.createHalObjectClient(StaticHalUrlProvider(programLink)).getResource(halStoreProvider.get())
    }
}
