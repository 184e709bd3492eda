/*
 * Small helpers for views and text: finding a view's Activity, making part of a SpannableString
 * clickable, and turning a float into a fraction of a range.
 */
package com.dalnenex.common.view

import android.app.Activity
import android.content.ContextWrapper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity turns up. Returns null when
 * the chain ends on a context that is not an Activity.
 */
fun View.findActivityContext(): Activity? {
  var context = context
  while (context is ContextWrapper) {
    if (context is Activity) {
      return context
    }
    context = context.baseContext
  }
  return null
}

fun SpannableString.withClickableSpan(clickablePart: String, onClickListener: Runnable): SpannableString =
        withClickableSpan(clickablePart, { onClickListener.run() })

// Makes the whole word containing clickablePart clickable, without underline
fun SpannableString.withClickableSpan(clickablePart: String, onClickListener: () -> Unit): SpannableString {

  val clickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
      onClickListener.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
      super.updateDrawState(ds)
      ds.isUnderlineText = false
    }
  }

  // The span starts after the last space before the first occurrence of clickablePart, or at 0 if
  // there is no such space, and ends where that occurrence ends. For example, in "Tap to learning"
  // with "earn" it covers "learn", not "learning". clickablePart is expected to occur in the text.
  setSpan(clickableSpan, lastIndexOf(" ", indexOf(clickablePart)) + 1, indexOf(clickablePart) + clickablePart.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

/**
 * The result is not clamped: 15 in 10..20 gives 0.5, 25 gives 1.5, and min equal to max divides by
 * zero.
 */
fun Float.asPercentOfRange(min: Float, max: Float) = (this - min) / (max - min)
