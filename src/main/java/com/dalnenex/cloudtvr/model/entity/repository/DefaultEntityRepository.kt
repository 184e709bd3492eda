/*
 * Serves entity bundles through Observables, loading each bundle on its first request and caching
 * it in memory by its id. A load fetches the creative work, its watch options and its
 * people-also-watched list into one fresh HAL store. It then runs the resume point, channel and
 * recording tasks and puts everything into an EntityBundle. The eviction methods drop cached
 * bundles, so the next request loads them again.
 */
package com.dalnenex.cloudtvr.model.entity.repository

import com.comcast.cim.hal.model.HalParser
import com.comcast.cim.hal.model.HalStore
import com.comcast.cim.halrepository.xtvapi.entity.PeopleAlsoWatched
import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource
import com.comcast.cim.http.service.HttpService
import com.comcast.cim.microdata.client.HypermediaClient
import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.cloudtvr.model.entity.EntityResource
import com.dalnenex.cloudtvr.model.user.FreeToMeManager
import com.dalnenex.cloudtvr.model.user.XtvUserManager
import com.dalnenex.cloudtvr.webservice.PeopleAlsoWatchedUrlProviderFactory
import com.dalnenex.common.model.HalStoreBacked
import com.dalnenex.common.task.taskFromValue
import com.dalnenex.common.webservice.HalObjectClient
import com.dalnenex.common.webservice.HalUrlProvider
import com.dalnenex.common.webservice.StaticHalUrlProvider
import com.dalnenex.common.webservice.TemplateBasedUrlProvider
import io.reactivex.Observable
import org.slf4j.LoggerFactory
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider

/**
 * Loads an entity from its link, with its watch options (embedded, or fetched from its template)
 * and its people-also-watched list, and bundles it with the user's resume points, the channels
 * and the scheduled recordings. Bundles are kept until evicted.
 */
class DefaultEntityRepository(
        private val httpService: HttpService,
        private val hypermediaClient: HypermediaClient,
        private val halParser: HalParser,
        private val resumePointResourceTask: Task<ResumePointResource>,
        private val channelResourceTask: Task<LinearChannelResource>,
        private val scheduledRecordingsTask: Task<Recordings>,
        userManager: XtvUserManager,
        private val freeToMeManager: FreeToMeManager,
        private val peopleAlsoWatchedUrlProviderFactory: PeopleAlsoWatchedUrlProviderFactory,
        private val halStoreProvider: Provider<HalStore>
) : EntityRepository {

    /**
     * Shared by all callers and safe for concurrent reads and writes; bundles stay here until
     * evicted.
     */
    private val bundles = ConcurrentHashMap<EntityBundleId, EntityBundle>()

    /**
     * The work runs when the Observable is subscribed, not when it is made. The read and the store
     * are separate steps, so two first requests for one key at the same time can both load, and
     * the later store replaces the earlier one. A failing load reaches the subscriber as an error
     * and caches nothing.
     */
    override fun getEntity(key: EntityBundleId): Observable<EntityBundle> =
            Observable.fromCallable { bundles[key] ?: loadBundle(key).also { bundles[key] = it } }

    override fun evictAllCaches() {
        bundles.clear()
    }

    override fun evictEntity(entityId: String) {
        bundles.remove(EntityBundleId(entityId))
    }

    private fun loadBundle(key: EntityBundleId): EntityBundle {
        // A new store for each load keeps one bundle's parsed resources apart from another's.
        val halStore = halStoreProvider.get()
        val creativeWork = fetch(StaticHalUrlProvider(key.entityId), CreativeWork::class.java, halStore)
        // Embedded watch options win. Otherwise the template is filled with the user's free-to-me
        // key and fetched. With neither, the options are null.
        val watchOptions = creativeWork.getWatchOptions() ?: creativeWork.watchOptionsLinkTemplate?.let {
            fetch(TemplateBasedUrlProvider(taskFromValue(it), mapOf(TEMPLATE_PARAM_FREE_TO_ME to freeToMeManager.freeToMe.key)),
                    WatchOptions::class.java, halStore)
        }
        val entityResource = EntityResource(key.entityId, creativeWork, watchOptions, loadPeopleAlsoWatched(creativeWork, halStore))
        // Unlike people-also-watched, a failure here, in the channel and recording tasks or in the
        // earlier fetches fails the whole load.
        val resumePoints = resumePointResourceTask.execute()
        // The entity's programs find their resume point groups among the user's resume points.
        halStore.setDelegateStore(ResumePointResource::class.java, (resumePoints as HalStoreBacked).halStore)
        return EntityBundle(key, entityResource, resumePoints, channelResourceTask.execute(), scheduledRecordingsTask.execute())
    }

    /**
     * The list is extra to the entity, so failing to load it leaves it out instead of failing the
     * bundle.
     */
    private fun loadPeopleAlsoWatched(creativeWork: CreativeWork, halStore: HalStore): PeopleAlsoWatched? {
        val template = creativeWork.peopleAlsoWatchedLinkTemplate ?: return null
        return try {
            fetch(peopleAlsoWatchedUrlProviderFactory.create(template), PeopleAlsoWatched::class.java, halStore)
        } catch (e: Exception) {
            LOG.warn("People also watched failed to load for {}", creativeWork.selfLink, e)
            null
        }
    }

    /**
     * Builds a new HalObjectClient on each call; every resource of one bundle is parsed into the
     * store passed in.
     */
    private fun <T : Any> fetch(urlProvider: HalUrlProvider, clazz: Class<T>, halStore: HalStore): T =
            HalObjectClient(urlProvider, clazz, httpService, hypermediaClient, halParser).getResource(halStore)

    companion object {
        private val LOG = LoggerFactory.getLogger(DefaultEntityRepository::class.java)
        // The template parameter that receives the free-to-me key when watch options are fetched.
        private const val TEMPLATE_PARAM_FREE_TO_ME = "freetome"
    }
}
