package com.comcast.cim.halrepository.xtvapi.program.linear

import com.comcast.cim.halrepository.HalForm

interface LinearChannelResource {
    val channels: List<LinearChannel>
    val linearHeartbeatForm: HalForm?
    fun findChannelById(id: String?): LinearChannel?
}
