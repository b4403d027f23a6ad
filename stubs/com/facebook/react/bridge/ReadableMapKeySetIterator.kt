// Stand-in for React Native's ReadableMapKeySetIterator: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** Iterates over the keys of a map. */
interface ReadableMapKeySetIterator {
  fun hasNextKey(): Boolean

  fun nextKey(): String
}
