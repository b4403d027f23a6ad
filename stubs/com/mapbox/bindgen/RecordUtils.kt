// Stand-in for Mapbox bindgen's RecordUtils: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.bindgen

/** Writes record fields as text for the records' toString. */
object RecordUtils {
  /** The field as text; null as "null". */
  @JvmStatic
  fun fieldToString(field: Any?): String = field.toString()
}
