/*
 * Holds one badge's symbol and description as a plain value, compared by field values.
 */
package com.dalnenex.common.view.detailbadges

internal data class DefaultDetailBadge (
        override val symbol: CharSequence,
        override val description: CharSequence
): DetailBadge
