// Stand-in for a React Native module's queued view operations (renamed): the React Native runtime cannot run on the JVM.
package viewops

import com.facebook.react.bridge.ReactContext

/** The view operations queued per view tag in [reactContext]. */
class PendingViewOperations(@JvmField val reactContext: ReactContext) {
  @JvmField val operationsByTag: MutableMap<Int, MutableList<ViewOperation>> = HashMap()
}
