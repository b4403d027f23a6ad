// Stand-in for a React Native map-filling block (renamed): the React Native runtime cannot run on the JVM.
package fn

import com.facebook.react.bridge.WritableMap

/** Fills a map. */
fun interface Consumer {
  operator fun invoke(map: WritableMap)
}
