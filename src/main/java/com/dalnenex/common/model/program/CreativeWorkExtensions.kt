@file:JvmName("CreativeWorkExtensions")

package com.dalnenex.common.model.program

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork
import com.dalnenex.common.utils.formatImageUrl

/**
 * The poster art at the given size, or null when the work has no image.
 */
fun CreativeWork.getPosterArtUrl(width: Int, height: Int): String? = formatImageUrl(posterArtUrlTemplate, width, height)

/**
 * The image to show when the poster art can't be had, or null when the work has none.
 */
fun CreativeWork.getFallbackImageUrl(width: Int, height: Int): String? = formatImageUrl(backgroundImageUrlTemplate, width, height)
