package com.dalnenex.cloudtvr.model.vod.repository

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.Root
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource
import com.comcast.cim.halrepository.xtvapi.vod.BrowseCollection
import com.comcast.cim.http.service.HttpService
import com.comcast.cim.microdata.client.HypermediaClient
import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.cloudtvr.model.user.FreeToMeManager
import com.dalnenex.common.task.taskFromValue
import com.dalnenex.common.webservice.HalObjectClient
import com.dalnenex.common.webservice.HalUrlProvider
import com.dalnenex.common.webservice.StaticHalUrlProvider
import com.dalnenex.common.webservice.TemplateBasedUrlProvider
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider

/**
 * Fetches browse collections and keeps each by its URL until the caches are evicted. The root
 * collection is the one the root resource's totes link names.
 */
class DefaultBrowseCollectionRepository(
        private val rootTask: Task<Root>,
        channelResourceTask: Task<LinearChannelResource>,
        private val httpService: HttpService,
        private val hypermediaClient: HypermediaClient,
        private val halParser: HalParser,
        private val freeToMeManager: FreeToMeManager,
        private val halStoreProvider: Provider<HalStore>
) : BrowseCollectionRepository {

    private val collections = ConcurrentHashMap<String, BrowseCollection>()

    override fun getRootBrowseCollection(): Observable<BrowseCollection> = Observable.fromCallable {
        load(StaticHalUrlProvider(rootTask.execute().totesLink))
    }

    override fun getBrowseCollection(browseUriTemplate: UriTemplate): Observable<BrowseCollection> = Observable.fromCallable {
        load(TemplateBasedUrlProvider(taskFromValue(browseUriTemplate), mapOf(
                TEMPLATE_PARAM_DEPTH to PARAM_DEPTH_VALUE,
                TEMPLATE_PARAM_FREE_TO_ME to freeToMeManager.freeToMe.key)))
    }

    override fun evictAllCaches() {
        collections.clear()
    }

    private fun load(urlProvider: HalUrlProvider): BrowseCollection {
        val url = urlProvider.url!!
        return collections[url] ?: HalObjectClient(StaticHalUrlProvider(url), BrowseCollection::class.java, httpService, hypermediaClient, halParser)
                .getResource(halStoreProvider.get())
                .also { collections[url] = it }
    }

    companion object {
        private const val TEMPLATE_PARAM_DEPTH = "depth"
        private const val PARAM_DEPTH_VALUE = 0
        private const val TEMPLATE_PARAM_FREE_TO_ME = "freetome"
    }
}
