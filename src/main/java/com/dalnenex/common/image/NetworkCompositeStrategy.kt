package com.dalnenex.common.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import ca.shaw.freerangetv.R

/**
 * Composes the network logo (the foreground layer) centred over the program art (the background
 * layer, or its fallback when the background failed). The result goes to onComplete keyed by the
 * logo url, or null when no background could be loaded.
 */
class NetworkCompositeStrategy(private val resources: Resources,
                               private val onComplete: (String, Bitmap?) -> Unit) {

    private val targets = mutableListOf<ImageTarget>()
    private val bitmaps = mutableMapOf<Layer, Bitmap>()
    private var finishedCount = 0

    fun addTarget(target: ImageTarget) {
        targets.add(target)
    }

    fun onLayerLoaded(target: ImageTarget, bitmap: Bitmap) {
        bitmaps[target.layer] = bitmap
        onLayerFinished()
    }

    fun onLayerFailed(target: ImageTarget) {
        onLayerFinished()
    }

    private fun onLayerFinished() {
        finishedCount++
        if (finishedCount == targets.size) {
            val key = targets.firstOrNull { it.layer == Layer.FOREGROUND }?.url ?: return
            onComplete(key, compose())
        }
    }

    private fun compose(): Bitmap? {
        val background = bitmaps[Layer.BACKGROUND] ?: bitmaps[Layer.BACKGROUND_FALLBACK] ?: return null
        val composite = background.copy(Bitmap.Config.ARGB_8888, true)
        val logo = bitmaps[Layer.FOREGROUND] ?: return composite

        // The logo keeps its aspect ratio inside the network logo box, never larger than the art.
        val boxWidth = minOf(resources.getDimension(R.dimen.network_logo_list_header_width), composite.width.toFloat())
        val boxHeight = minOf(resources.getDimension(R.dimen.network_logo_list_header_height), composite.height.toFloat())
        val scale = minOf(boxWidth / logo.width, boxHeight / logo.height, 1f)
        val width = logo.width * scale
        val height = logo.height * scale
        val left = (composite.width - width) / 2
        val top = (composite.height - height) / 2
        Canvas(composite).drawBitmap(logo, null, RectF(left, top, left + width, top + height), Paint(Paint.FILTER_BITMAP_FLAG))
        return composite
    }
}
