package com.dalnenex.common.image

/**
 * Whether an ImageTarget loads from a url or from a drawable resource.
 */
enum class ImageTargetType {
    URL,
    RESOURCE
}
