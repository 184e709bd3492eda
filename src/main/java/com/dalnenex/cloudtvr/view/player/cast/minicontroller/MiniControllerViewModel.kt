package com.dalnenex.cloudtvr.view.player.cast.minicontroller

import android.arch.lifecycle.ViewModel
import com.dalnenex.common.chromecast.CastFeature

/**
 * Keeps the cast feature for the mini controller across configuration changes. The feature
 * outlives the screen, so it is not disposed here.
 */
class MiniControllerViewModel(val castFeature: CastFeature) : ViewModel()
