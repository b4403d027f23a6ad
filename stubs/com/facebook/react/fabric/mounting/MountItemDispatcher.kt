// Stand-in for React Native's MountItemDispatcher (its obfuscated accessor a): the React Native runtime cannot run on the JVM.
package com.facebook.react.fabric.mounting

import java.util.concurrent.ConcurrentLinkedQueue

/** Queues mount items from the layout thread; [a] runs them on the UI thread. */
class MountItemDispatcher {
  @JvmField val mountItems: ConcurrentLinkedQueue<Runnable> = ConcurrentLinkedQueue()

  companion object {
    /** Dispatches every queued mount item, in order. */
    @JvmStatic
    fun a(dispatcher: MountItemDispatcher) {
      while (true) {
        val item = dispatcher.mountItems.poll() ?: break
        item.run()
      }
    }
  }
}
