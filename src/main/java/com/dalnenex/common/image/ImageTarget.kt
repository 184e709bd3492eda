package com.dalnenex.common.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * One layer of a composite image. It registers with its strategy, which composes once every
 * registered layer has loaded or failed.
 */
class ImageTarget(val layer: Layer,
                  val url: String? = null,
                  val resourceId: Int = 0,
                  private val targetStrategy: NetworkCompositeStrategy,
                  private val onError: () -> Unit) : Target {

    val type: ImageTargetType = if (url != null) ImageTargetType.URL else ImageTargetType.RESOURCE

    var isFetched = false

    init {
        targetStrategy.addTarget(this)
    }

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        targetStrategy.onLayerLoaded(this, bitmap)
    }

    override fun onBitmapFailed(errorDrawable: Drawable?) {
        onError()
        targetStrategy.onLayerFailed(this)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}
