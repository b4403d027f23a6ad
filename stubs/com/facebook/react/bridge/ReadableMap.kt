// Stand-in for React Native's ReadableMap: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A JavaScript object handed to native code. */
interface ReadableMap {
  fun hasKey(name: String): Boolean

  fun isNull(name: String): Boolean

  fun getBoolean(name: String): Boolean

  fun getDouble(name: String): Double

  fun getInt(name: String): Int

  fun getString(name: String): String?

  fun getArray(name: String): ReadableArray?

  fun getMap(name: String): ReadableMap?

  fun getType(name: String): ReadableType

  fun keySetIterator(): ReadableMapKeySetIterator

  fun toHashMap(): HashMap<String, Any?>

  /** The value under [name], read later as the type it turns out to have. */
  fun getDynamic(name: String): Dynamic =
    DynamicFromObject(
      when (getType(name)) {
        ReadableType.Null -> null
        ReadableType.Boolean -> getBoolean(name)
        ReadableType.Number -> getDouble(name)
        ReadableType.String -> getString(name)
        ReadableType.Map -> getMap(name)
        ReadableType.Array -> getArray(name)
      }
    )
}
