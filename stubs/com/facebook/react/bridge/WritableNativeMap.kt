// Stand-in for React Native's WritableNativeMap: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A JavaScript object kept as a plain ordered map. */
open class WritableNativeMap : WritableMap {
  private val values = LinkedHashMap<String, Any?>()

  override fun hasKey(name: String) = values.containsKey(name)

  override fun isNull(name: String) = values[name] == null

  override fun getBoolean(name: String) = values[name] as Boolean

  override fun getDouble(name: String) = (values[name] as Number).toDouble()

  override fun getInt(name: String) = (values[name] as Number).toInt()

  override fun getString(name: String) = values[name] as String?

  override fun getArray(name: String) = values[name] as ReadableArray?

  override fun getMap(name: String) = values[name] as ReadableMap?

  override fun getType(name: String) = ReadableType.of(values[name])

  override fun keySetIterator(): ReadableMapKeySetIterator {
    val keys = values.keys.toList().iterator()
    return object : ReadableMapKeySetIterator {
      override fun hasNextKey() = keys.hasNext()

      override fun nextKey() = keys.next()
    }
  }

  override fun toHashMap(): HashMap<String, Any?> =
    HashMap(values.mapValues { (_, value) ->
      when (value) {
        is ReadableMap -> value.toHashMap()
        is ReadableArray -> value.toArrayList()
        else -> value
      }
    })

  override fun putNull(key: String) {
    values[key] = null
  }

  override fun putBoolean(key: String, value: Boolean) {
    values[key] = value
  }

  override fun putDouble(key: String, value: Double) {
    values[key] = value
  }

  override fun putInt(key: String, value: Int) {
    values[key] = value
  }

  override fun putString(key: String, value: String?) {
    values[key] = value
  }

  /**
   * Like putMap, keeps any array or map by reference; React Native's native map accepts only
   * native arrays and maps and asserts otherwise.
   */
  override fun putArray(key: String, value: ReadableArray?) {
    values[key] = value
  }

  override fun putMap(key: String, value: ReadableMap?) {
    values[key] = value
  }

  override fun toString(): String = values.toString()

  override fun equals(other: Any?) = other is WritableNativeMap && other.values == values

  override fun hashCode() = values.hashCode()
}
