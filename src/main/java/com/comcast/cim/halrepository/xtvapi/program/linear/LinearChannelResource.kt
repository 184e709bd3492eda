/*
 * Lists linear channels, with an optional heartbeat form and a nullable lookup by id.
 */
package com.comcast.cim.halrepository.xtvapi.program.linear

import com.comcast.cim.halrepository.HalForm
import com.dalnenex.common.model.HalStoreBacked

interface LinearChannelResource : HalStoreBacked {
    val channels: List<LinearChannel>
    val linearHeartbeatForm: HalForm?
    fun findChannelById(id: String?): LinearChannel?
}
