// Stand-in for Mapbox bindgen's Value: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.bindgen

/** A style value: null, boolean, number, string, list or map, as the style JSON holds it. */
class Value private constructor(val contents: Any?) {
  constructor(value: HashMap<String, Value>) : this(value as Any?)

  constructor(value: List<Value>) : this(value as Any?)

  constructor(value: String) : this(value as Any?)

  constructor(value: Long) : this(value as Any?)

  constructor(value: Double) : this(value as Any?)

  constructor(value: Boolean) : this(value as Any?)

  override fun equals(other: Any?) = other is Value && other.contents == contents

  override fun hashCode() = contents?.hashCode() ?: 0

  override fun toString() = contents.toString()

  companion object {
    @JvmStatic
    fun nullValue() = Value(null as Any?)
  }
}
