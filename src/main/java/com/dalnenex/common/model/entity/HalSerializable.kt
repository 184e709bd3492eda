package com.dalnenex.common.model.entity

import com.comcast.cim.hal.model.HalStore

/**
 * Entities whose linked data is looked up through a shared HalStore.
 */
interface HalSerializable {

    /**
     * The HalStore backing this entity.
     */
    var halStore: HalStore
    
    /**
     * Provides all "self" links grouped in a list.
     * @return A list of all links
     */
    val allSelfLinks: List<String>
}
