/*
 * Lists the sort orders, each tied to the string resource used as its label.
 */
package com.dalnenex.common.view

import android.support.annotation.StringRes

import ca.shaw.freerangetv.R

import kotlin.jvm.JvmStatic

enum class SortType constructor(@param:StringRes val labelResource: Int) {
    SORT_BY_DATE(R.string.sort_most_recent),
    SORT_BY_ALPHA(R.string.sort_alpha);

    companion object {

        /**
         * Maps an ordinal back to its entry; any other value, such as -1 or 2, falls back to
         * SORT_BY_DATE.
         */
        @JvmStatic
        fun fromInt(intValue: Int): SortType {
            for (sortType in values()) {
                if (sortType.ordinal == intValue) {
                    return sortType
                }
            }
            return SORT_BY_DATE
        }
    }

}
