package com.dalnenex.cloudtvr.view.vod

/**
 * The image size to ask for a tile of the given render style: the width is kept and the height
 * follows the style's shape (portrait posters 2:3, landscape tiles 16:9, square tiles 1:1). An
 * unknown or missing style keeps the size given.
 */
fun getMyriadImageDimens(width: Int, height: Int, renderStyle: String?): IntArray = when (renderStyle?.toLowerCase()) {
    "poster", "portrait" -> intArrayOf(width, width * 3 / 2)
    "landscape", "wide", "hero" -> intArrayOf(width, width * 9 / 16)
    "square", "logo" -> intArrayOf(width, width)
    else -> intArrayOf(width, height)
}
