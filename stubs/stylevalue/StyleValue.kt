// Stand-in for the Mapbox Maps SDK's StyleTransition under a renamed name: the Mapbox Maps SDK is not served.
package stylevalue

import com.mapbox.bindgen.Value

/** How long a style property takes to change, and after what delay, in milliseconds. */
class StyleValue(val duration: Long?, val delay: Long?) {
  /** The transition as the style holds it: a map of its set fields. */
  fun toValue(): Value {
    val fields = HashMap<String, Value>()
    duration?.let { fields["duration"] = Value(it) }
    delay?.let { fields["delay"] = Value(it) }
    return Value(fields)
  }
}
