/*
 * Loads browse collections over HTTP and keeps each parsed result under its request URL in one
 * concurrent map shared by all methods. Every public getter wraps a single load() in
 * Observable.fromCallable, so nothing runs until subscription and errors reach the subscriber.
 * Root and alias lookups derive a fixed URL from the root resource's totes link. Template lookups
 * expand a browse template with depth and free-to-me values, plus filter and sort when given, so
 * each distinct expansion is cached separately.
 */
package com.dalnenex.cloudtvr.model.vod.repository

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.halrepository.UriTemplate
import com.comcast.cim.halrepository.xtvapi.Root
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource
import com.comcast.cim.hal.model.DefaultHalStore
import com.dalnenex.cloudtvr.model.vod.BrowseCollectionResource
import com.comcast.cim.http.service.HttpService
import com.comcast.cim.microdata.client.HypermediaClient
import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.cloudtvr.model.user.FreeToMeManager
import com.dalnenex.common.task.taskFromValue
import com.dalnenex.common.webservice.DefaultHalRequestProvider
import com.dalnenex.common.webservice.HalResponseHandler
import com.dalnenex.common.webservice.HalUrlProvider
import com.dalnenex.common.webservice.StaticHalUrlProvider
import com.dalnenex.common.webservice.TemplateBasedUrlProvider
import io.reactivex.Observable
import java.net.URLEncoder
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

    /**
     * Holds top-level results only. Nested collections live inside their parent's entry.
     */
    private val collections = ConcurrentHashMap<String, BrowseCollectionResource>()

    override fun getRootBrowseCollection(): Observable<BrowseCollectionResource> = Observable.fromCallable {
        load(StaticHalUrlProvider(rootTask.execute().totesLink))
    }

    override fun getBrowseCollection(browseUriTemplate: UriTemplate): Observable<BrowseCollectionResource> = Observable.fromCallable {
        // The current free-to-me key is read on each subscription, so a change in that setting
        // gives a different URL and a separate cache entry.
        load(TemplateBasedUrlProvider(taskFromValue(browseUriTemplate), mapOf(
                TEMPLATE_PARAM_DEPTH to PARAM_DEPTH_VALUE,
                TEMPLATE_PARAM_FREE_TO_ME to freeToMeManager.freeToMe.key)))
    }

    override fun getBrowseCollection(browseUriTemplate: UriTemplate, filter: String, sort: String): Observable<BrowseCollectionResource> = Observable.fromCallable {
        load(TemplateBasedUrlProvider(taskFromValue(browseUriTemplate), mapOf(
                TEMPLATE_PARAM_DEPTH to PARAM_DEPTH_VALUE,
                TEMPLATE_PARAM_FREE_TO_ME to freeToMeManager.freeToMe.key,
                TEMPLATE_PARAM_FILTER to filter,
                TEMPLATE_PARAM_SORT to sort)))
    }

    override fun getBrowseCollectionByAlias(alias: String): Observable<BrowseCollectionResource> = Observable.fromCallable {
        // Trailing slashes are trimmed before one slash is added, and the alias is form-encoded. A
        // totes link ending in two slashes with the alias "a b" yields a URL ending in /a+b.
        load(StaticHalUrlProvider(rootTask.execute().totesLink.trimEnd('/') + "/" + URLEncoder.encode(alias, "UTF-8")))
    }

    override fun evictAllCaches() {
        collections.clear()
    }

    private fun load(urlProvider: HalUrlProvider): BrowseCollectionResource {
        val request = DefaultHalRequestProvider(urlProvider).getRequest()
        // A cache hit skips the network. On a miss, the call runs synchronously on the subscribing
        // thread and uses the provider's store, or a new DefaultHalStore if the provider returns
        // null. The entry is written only after parsing succeeds, so failures are not cached. Two
        // simultaneous misses for one URL both fetch, and the later result stays.
        return collections[request.url] ?: BrowseCollectionResource.fromItem(
                httpService.newCall(request, HalResponseHandler(hypermediaClient, request.url)).execute(),
                halParser, halStoreProvider.get() ?: DefaultHalStore())
                .also { collections[request.url] = it }
    }

    companion object {
        private const val TEMPLATE_PARAM_DEPTH = "depth"
        private const val PARAM_DEPTH_VALUE = 0
        private const val TEMPLATE_PARAM_FREE_TO_ME = "freetome"
        private const val TEMPLATE_PARAM_FILTER = "filter"
        private const val TEMPLATE_PARAM_SORT = "sort"
    }
}
