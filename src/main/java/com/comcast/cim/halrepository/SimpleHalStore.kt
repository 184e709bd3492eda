package com.comcast.cim.halrepository

import com.comcast.cim.hal.model.DefaultHalStore
import com.comcast.cim.hal.model.HalStore

/**
 * The repository-wide store of parsed HAL resources.
 */
class SimpleHalStore : HalRepository, HalStore by DefaultHalStore(SimpleHalStore::class.java.simpleName)
