// Stand-in for the Mapbox Maps SDK's color and value helpers under an obfuscated Glide name: the Mapbox Maps SDK is not served.
package com.bumptech.glide

import android.graphics.Color
import app.mapbox.expressions.ExpressionValue
import app.mapbox.transitions.TransitionValue
import com.mapbox.bindgen.Value

/** Color conversions and unwrapping of style values. */
object d_2 {
  /** The color's red, green and blue (0 to 255) and alpha (0 to 1). */
  @JvmStatic
  fun f(color: Int): FloatArray =
    floatArrayOf(Color.red(color).toFloat(), Color.green(color).toFloat(), Color.blue(color).toFloat(), Color.alpha(color) / 255f)

  /** The style color string "rgba(r, g, b, a)" of the components [f] gives. */
  @JvmStatic
  fun e(rgba: FloatArray): String = "rgba(${rgba[0]}, ${rgba[1]}, ${rgba[2]}, ${rgba[3]})"

  /** The plain value [value] holds: String, Long, Double, Boolean, ArrayList or HashMap. */
  @JvmStatic
  fun v(value: Value): java.io.Serializable =
    when (val contents = value.contents) {
      is List<*> -> ArrayList(contents.map { v(it as Value) })
      is Map<*, *> -> HashMap(contents.entries.associate { (key, item) -> key as String to v(item as Value) })
      is java.io.Serializable -> contents
      else -> throw UnsupportedOperationException("Value is null")
    }

  /** The expression [value] holds. */
  @JvmStatic
  fun w(value: Value): ExpressionValue = ExpressionValue(value)

  /** The transition [value] holds, from its "duration" and "delay" entries. */
  @JvmStatic
  fun x(value: Value): TransitionValue {
    val entries = value.contents as Map<*, *>
    return TransitionValue(
      ((entries["duration"] as Value?)?.contents as Number?)?.toLong(),
      ((entries["delay"] as Value?)?.contents as Number?)?.toLong()
    )
  }
}
