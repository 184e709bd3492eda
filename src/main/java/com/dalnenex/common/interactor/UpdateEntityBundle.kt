package com.dalnenex.common.interactor

import com.dalnenex.cloudtvr.model.entity.repository.EntityBundle
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundleId
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository
import com.dalnenex.cloudtvr.utils.AppRxSchedulers
import io.reactivex.Observable

/**
 * Reloads an entity: its cached copy is dropped, so the bundle delivered (on the main thread) is
 * fetched afresh.
 */
class UpdateEntityBundle(private val entityRepository: EntityRepository,
                         private val appRxSchedulers: AppRxSchedulers) {

    operator fun invoke(entityId: String): Observable<EntityBundle> {
        entityRepository.evictEntity(entityId)
        return entityRepository.getEntity(EntityBundleId(entityId))
                .observeOn(appRxSchedulers.main)
    }
}
