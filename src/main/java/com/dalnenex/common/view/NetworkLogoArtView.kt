/*
 * Reads a network logo tile's styled attributes, inflates its layout into this view and binds the
 * logo image and call-sign text to the base class's coverArtImage and coverArtTitle. setup stores
 * the linear and VOD logo sizes, gravity, scale type, font size and animation flag. getDimensions
 * later returns one of the two stored sizes, so its answer reflects the attributes only after
 * setup has run.
 */
package com.dalnenex.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.dalnenex.cloudtvr.R

class NetworkLogoArtView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ArtView(context, attrs, defStyleAttr) {

  var vodNetworkLogoWidth: Int? = null
  var vodNetworkLogoHeight: Int? = null
  var gravity: ArtView.Gravity? = null
  private var linearNetworkLogoWidth: Int? = null
  private var linearNetworkLogoHeight: Int? = null
  private var animated: Boolean = false
  private var callSignFontSize: Float = 0.toFloat()
  private var scaleType: String? = null

  override fun getInfoViewLayoutId(): Int {
    return ca.shaw.freerangetv.R.layout.logo_view
  }

  override fun setup(attrs: AttributeSet?) {
    val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.com_dalnenex_common_view_NetworkLogoArtView, 0, 0)
    try {
      // Raw indices into the com_dalnenex_common_view_NetworkLogoArtView styleable
      callSignFontSize = typedArray.getDimensionPixelSize(4, -1).toFloat()
      linearNetworkLogoWidth = typedArray.getInt(3, 50)
      linearNetworkLogoHeight = typedArray.getInt(2, 30)
      vodNetworkLogoWidth = typedArray.getInt(7, 206)
      vodNetworkLogoHeight = typedArray.getInt(6, 92)
      scaleType = typedArray.getString(5)
      val gravityInt = typedArray.getInt(1, 0)
      // The gravity attribute is used directly as an index into Gravity.values(), so it must lie
      // within the enum's range or this line throws.
      gravity = ArtView.Gravity.values()[gravityInt]
      animated = typedArray.getBoolean(0, true)
    } finally {
      // Recycling in finally returns the TypedArray even when one of the reads above throws.
      typedArray.recycle()
    }
    val layoutView = View.inflate(context, infoViewLayoutId, this) as ViewGroup
    coverArtImage = layoutView.findViewById(ca.shaw.freerangetv.R.id.image_view) as ImageView
    coverArtTitle = layoutView.findViewById(ca.shaw.freerangetv.R.id.callsign) as TextView
    coverArtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, callSignFontSize)
    // Matching is exact and case-sensitive, so a missing string or an unlisted one such as
    // "FitCenter" yields CENTER_INSIDE.
    coverArtImage.setScaleType(if (scaleType != null) when(scaleType) {
      "center" -> ImageView.ScaleType.CENTER
      "centerCrop" -> ImageView.ScaleType.CENTER_CROP
      "centerInside" -> ImageView.ScaleType.CENTER_INSIDE
      "fitCenter" -> ImageView.ScaleType.FIT_CENTER
      "fitEnd" -> ImageView.ScaleType.FIT_END
      "fitStart" -> ImageView.ScaleType.FIT_START
      "fitXy" -> ImageView.ScaleType.FIT_XY
      "matrix" -> ImageView.ScaleType.MATRIX
      else -> ImageView.ScaleType.CENTER_INSIDE
    } else ImageView.ScaleType.CENTER_INSIDE)
    layoutView.isFocusable = false
  }

  /**
   * setup always assigns non-null sizes, so the fallbacks apply only before setup runs or after a
   * caller sets a VOD field to null. In that case getDimensions(true) returns (206, 92) and
   * getDimensions() returns (50, 30).
   */
  @JvmOverloads
  fun getDimensions(isVod: Boolean = false): Pair<Int, Int> =
      if (isVod) {
        Pair(vodNetworkLogoWidth ?: 206, vodNetworkLogoHeight ?: 92)
      } else {
        Pair(linearNetworkLogoWidth ?: 50, linearNetworkLogoHeight ?: 30)
      }
}
