// Stand-in for React Native's WritableNativeArray: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A JavaScript array kept as a plain list. */
open class WritableNativeArray : WritableArray {
  private val values = ArrayList<Any?>()

  override fun size() = values.size

  override fun isNull(index: Int) = values[index] == null

  override fun getBoolean(index: Int) = values[index] as Boolean

  override fun getDouble(index: Int) = (values[index] as Number).toDouble()

  override fun getInt(index: Int) = (values[index] as Number).toInt()

  override fun getString(index: Int) = values[index] as String?

  override fun getArray(index: Int) = values[index] as ReadableArray?

  override fun getMap(index: Int) = values[index] as ReadableMap?

  override fun getType(index: Int) = ReadableType.of(values[index])

  override fun toArrayList(): ArrayList<Any?> =
    ArrayList(values.map { value ->
      when (value) {
        is ReadableMap -> value.toHashMap()
        is ReadableArray -> value.toArrayList()
        else -> value
      }
    })

  override fun pushNull() {
    values.add(null)
  }

  override fun pushBoolean(value: Boolean) {
    values.add(value)
  }

  override fun pushDouble(value: Double) {
    values.add(value)
  }

  override fun pushInt(value: Int) {
    values.add(value)
  }

  override fun pushString(value: String?) {
    values.add(value)
  }

  override fun pushArray(array: ReadableArray?) {
    // Keeps any ReadableArray by reference; React Native's version accepts only native arrays and
    // asserts otherwise.
    values.add(array)
  }

  override fun pushMap(map: ReadableMap?) {
    values.add(map)
  }

  override fun toString(): String = values.toString()

  override fun equals(other: Any?) = other is WritableNativeArray && other.values == values

  override fun hashCode() = values.hashCode()
}
