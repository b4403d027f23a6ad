// Stand-in for React Native's EventDispatcherImpl (renamed): the React Native runtime cannot run on the JVM.
package timers

import java.util.ArrayDeque

/** Batches events and dispatches them on the next frame, through its [frameCallback]. */
class CallbackSource {
  /** The events waiting for the next frame. */
  @JvmField val events: ArrayDeque<Runnable> = ArrayDeque()
  @JvmField val frameCallback: PostOnceTask = PostOnceTask(this)
}
