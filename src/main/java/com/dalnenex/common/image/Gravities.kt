package com.dalnenex.common.image

import com.dalnenex.common.view.ArtView
import java.util.Locale

/**
 * The value of an image url's "gravity" parameter for this gravity, e.g. "northeast".
 */
fun ArtView.Gravity.getUrlParameter(): String = name.toLowerCase(Locale.US)
