/*
 * Shows cover art with a title, plus a separate network label and network image, all inflated from
 * the view's own tile layout. setup binds all four views, and the network setters below depend on
 * it: until setup runs, the lateinit fields throw UninitializedPropertyAccessException.
 */
package com.dalnenex.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ca.shaw.freerangetv.R

class NetworkLogoCoverArtView : ArtView {

  lateinit var networkTextView: TextView
  lateinit var networkImageView: ImageView

  constructor(context: Context) : super(context) { }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { }

  override fun setup(attrs: AttributeSet?) {
    val layoutView = View.inflate(context, infoViewLayoutId, this) as ViewGroup
    coverArtImage = layoutView.findViewById(R.id.image_view) as ImageView
    coverArtTitle = layoutView.findViewById(com.comcast.helio.R.id.title) as TextView
    networkTextView = layoutView.findViewById(R.id.network_title) as TextView
    networkImageView = layoutView.findViewById(R.id.network_image_view) as ImageView
    layoutView.isFocusable = false
  }

  /**
   * INVISIBLE rather than GONE keeps the label's space, so hiding it does not shift the rest of
   * the tile.
   */
  fun showNetworkText(show: Boolean) {
    networkTextView.visibility = if (show) View.VISIBLE else View.INVISIBLE
  }

  fun setNetworkText(title: CharSequence?) {
    networkTextView.text = title
  }

  override fun getInfoViewLayoutId(): Int {
    return R.layout.tile_info_network_view
  }
}
