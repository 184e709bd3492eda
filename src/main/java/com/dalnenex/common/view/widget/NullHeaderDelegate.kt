/*
 * A HeaderDelegate reporting no header anywhere. Every position gets id -1 and a null header text.
 */
package com.dalnenex.common.view.widget

import com.dalnenex.common.view.HeaderDelegate

class NullHeaderDelegate : HeaderDelegate {
    override fun getHeaderId(position: Int): Long {
        return -1
    }

    override fun getHeader(position: Int): String? {
        return null
    }

}
