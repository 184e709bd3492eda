@file:JvmName("LinearChannelExtensions")

package com.dalnenex.common.model.program

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel
import com.dalnenex.common.utils.formatImageUrl

/**
 * The channel's logo at the given size, or null when the channel has no logo.
 */
fun LinearChannel.getLogoArtUrl(width: Int, height: Int): String? = formatImageUrl(logoArtUrlTemplate, width, height)
