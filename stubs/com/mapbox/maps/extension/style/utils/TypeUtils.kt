// Stand-in for the Mapbox Maps SDK's TypeUtils: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps.extension.style.utils

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName
import stylevalue.StyleValue

/** Turns plain values into style values. */
object TypeUtils {
  @JvmStatic
  fun wrapToValue(value: Any): Value =
    when (value) {
      is Value -> value
      is String -> Value(value)
      is Boolean -> Value(value)
      is Int -> Value(value.toLong())
      is Long -> Value(value)
      is Float -> Value(value.toDouble())
      is Double -> Value(value)
      is ProjectionName -> Value(value.value)
      is StyleValue -> value.toValue()
      is List<*> -> Value(value.map { wrapToValue(it!!) })
      is Array<*> -> Value(value.map { wrapToValue(it!!) })
      is Map<*, *> -> Value(HashMap(value.entries.associate { (key, item) -> key as String to wrapToValue(item!!) }))
      else -> throw IllegalArgumentException("Raw type " + value.javaClass.simpleName + " can't be mapped to Value")
    }
}
