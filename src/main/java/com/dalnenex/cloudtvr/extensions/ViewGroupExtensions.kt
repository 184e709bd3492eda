package com.dalnenex.cloudtvr.extensions

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates the layout with this group as its parent, adds it as the last child and returns the
 * inflated view itself (not the group).
 */
fun ViewGroup.inflateAndAdd(@LayoutRes layoutRes: Int): View {
    val view = LayoutInflater.from(context).inflate(layoutRes, this, false)
    addView(view)
    return view
}
