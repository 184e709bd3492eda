/*
 * Exposes one call, load(), which fetches the entity bundle for a creative-work link from
 * EntityRepository and turns each emitted bundle into a LoadResult.Success carrying the bundle,
 * its screen model from MercuryEntityMovieMapper, and its favorite flag.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.processes.loader

import com.comcast.cim.taskexecutor.task.Task
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundleId
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings
import com.dalnenex.cloudtvr.recording.RecordingManager
import com.dalnenex.cloudtvr.view.entity.TransactionManager
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryEntityMovieMapper
import com.dalnenex.cloudtvr.view.entity.mercury.mapper.MercuryUpcomingMapper
import com.dalnenex.common.user.FavoriteItemsManager
import io.reactivex.Observable

/**
 * Loads a movie from the entity repository, maps it to what the screen draws and tells whether it
 * is one of the user's favorites.
 */
class LoadManager(private val parentalControlsSettingsTaskAsBase: Task<ParentalControlsSettings>,
                  private val entityRepository: EntityRepository,
                  private val favoriteChannelManager: FavoriteItemsManager,
                  private val mercuryEntityMovieMapper: MercuryEntityMovieMapper,
                  private val recordingManager: RecordingManager,
                  private val mercuryUpcomingMapper: MercuryUpcomingMapper,
                  private val transactionManager: TransactionManager) {

    fun load(creativeWorkLink: String): Observable<LoadResult> =
            entityRepository.getEntity(EntityBundleId(creativeWorkLink))
                    .map<LoadResult> {
                        // The favorite lookup uses the bundle's own entity link, not the link
                        // passed to load(), and runs on whichever thread the repository emits on.
                        // Repository errors are not turned into a LoadResult here; they reach the
                        // subscriber as an error.
                        LoadResult.Success(it, mercuryEntityMovieMapper.map(it),
                                favoriteChannelManager.isFavoriteItem(it.entityResource.entityLink))
                    }
}
