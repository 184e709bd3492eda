package com.dalnenex.cloudtvr.model.entity.repository

/**
 * Names an entity bundle by the entity's link.
 */
data class EntityBundleId(val entityId: String)
