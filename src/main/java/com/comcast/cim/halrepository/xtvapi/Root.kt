package com.comcast.cim.halrepository.xtvapi

import com.comcast.cim.halrepository.HalForm
import com.comcast.cim.halrepository.UriTemplate

interface Root {
    val watchOptionsTemplate: UriTemplate?
    val startExternalTveLinearStreamForm: HalForm?
    val parentalControlsSettingsLink: String?
}
