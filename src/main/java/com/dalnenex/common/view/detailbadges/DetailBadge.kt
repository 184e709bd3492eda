/*
 * Describes a badge as a glyph symbol paired with its spoken description.
 */
package com.dalnenex.common.view.detailbadges

interface DetailBadge {
    val symbol: CharSequence
    val description: CharSequence
}
