/*
 * Loads entity bundles by key as Observables and evicts cached entries singly or all.
 */
package com.dalnenex.cloudtvr.model.entity.repository

import io.reactivex.Observable

interface EntityRepository {
    fun getEntity(key: EntityBundleId): Observable<EntityBundle>

    fun evictAllCaches()

    fun evictEntity(entityId: String)
}
