// Stand-in for the Mapbox Maps SDK's color helpers under an obfuscated Glide name: the Mapbox Maps SDK is not served.
package com.bumptech.glide

import android.graphics.Color

/** Color conversions for style values. */
object d_2 {
  /** The color's red, green and blue (0 to 255) and alpha (0 to 1). */
  @JvmStatic
  fun f(color: Int): FloatArray =
    floatArrayOf(Color.red(color).toFloat(), Color.green(color).toFloat(), Color.blue(color).toFloat(), Color.alpha(color) / 255f)

  /** The style color string "rgba(r, g, b, a)" of the components [f] gives. */
  @JvmStatic
  fun e(rgba: FloatArray): String = "rgba(${rgba[0]}, ${rgba[1]}, ${rgba[2]}, ${rgba[3]})"
}
