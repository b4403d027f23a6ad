// Stand-in for React Native's ReactMarker: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** Records the performance markers logged, with their tags. */
object ReactMarker {
  /** The markers logged, in order, each with its tag. */
  @JvmField val logged = ArrayList<Pair<ReactMarkerConstants, String?>>()

  @JvmStatic
  fun logMarker(name: ReactMarkerConstants, tag: String?) {
    // Only records the marker; React Native's ReactMarker also passes it to its listeners.
    synchronized(logged) { logged.add(name to tag) }
  }

  @JvmStatic
  fun logMarker(name: ReactMarkerConstants) {
    logMarker(name, null)
  }
}
