/*
 * Lets model objects expose their HalStore so stores can be chained as delegates.
 */
package com.dalnenex.common.model

import com.comcast.cim.hal.model.HalStore

interface HalStoreBacked {
    val halStore: HalStore
}
