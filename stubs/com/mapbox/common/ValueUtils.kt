// Stand-in for React Native's LengthPercentage parsing under a Mapbox package name: the React Native runtime cannot run on the JVM.
package com.mapbox.common

import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReadableType
import com.facebook.react.uimanager.i_2
import com.facebook.react.uimanager.j

/** Reads lengths from props. */
object ValueUtils {
  /** A number as points, "N%" as a percentage; anything else (or null) gives null. */
  @JvmStatic
  fun parseLengthPercentage(dynamic: Dynamic): i_2? =
    when (dynamic.type) {
      ReadableType.Number -> i_2(dynamic.asDouble().toFloat(), j.POINT)
      ReadableType.String -> {
        val text = dynamic.asString()!!
        if (text.endsWith("%")) text.dropLast(1).toFloatOrNull()?.let { i_2(it, j.PERCENT) } else null
      }
      else -> null
    }
}
