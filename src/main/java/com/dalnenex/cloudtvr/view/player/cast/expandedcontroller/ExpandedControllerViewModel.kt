package com.dalnenex.cloudtvr.view.player.cast.expandedcontroller

import android.arch.lifecycle.ViewModel
import com.dalnenex.common.chromecast.CastFeature

/**
 * Keeps the cast feature for the expanded controller across configuration changes. The feature
 * outlives the screen, so it is not disposed here.
 */
class ExpandedControllerViewModel(val castFeature: CastFeature) : ViewModel()
