// Stand-in for React Native Firebase's event emitter (renamed): the library is served only through npm.
package dispatch

import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule

/** Keeps events for JavaScript until JavaScript is ready and listens for them, then emits them. */
class ReactContextHolder {
  @JvmField var reactContext: ReactContext? = null

  /** Whether JavaScript is ready for events. */
  @JvmField var active: Boolean? = false

  /** Listener counts by event name, as JavaScript registered them. */
  @JvmField val registered: MutableMap<String, Int> = HashMap()

  @JvmField val pendingEntries: MutableList<PendingEntry> = ArrayList()

  /** Emits the queued events that can be delivered now and keeps the others. */
  fun processPending() {
    synchronized(registered) {
      val iterator = pendingEntries.iterator()
      while (iterator.hasNext()) {
        val entry = iterator.next()
        if (registered.containsKey(entry.key) && deliver(entry)) {
          iterator.remove()
        }
      }
    }
  }

  /** Emits [entry] to JavaScript; false when JavaScript is not ready for it. */
  fun deliver(entry: PendingEntry): Boolean {
    val context = reactContext
    if (active != true || context == null || !context.hasActiveReactInstance()) return false
    context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(entry.key, entry.body)
    return true
  }
}
