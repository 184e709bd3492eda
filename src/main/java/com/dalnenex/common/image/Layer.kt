package com.dalnenex.common.image

/**
 * The part of a composite image a fetched picture becomes.
 */
enum class Layer {
    BACKGROUND,
    BACKGROUND_FALLBACK,
    FOREGROUND
}
