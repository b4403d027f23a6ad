// Stand-in for React Native's ReactChoreographer frame callback (renamed): the React Native runtime cannot run on the JVM.
package app.scheduling

import android.view.Choreographer

/** Kind 0 runs every queued frame callback in type order, then lets the scheduler post again. */
class QueueDispatchCallback(val scheduler: FrameCallbackScheduler, val kind: Int) : Choreographer.FrameCallback {
  override fun doFrame(frameTimeNanos: Long) {
    synchronized(scheduler.frameCallbackQueues) {
      scheduler.frameScheduled = false
      for (queue in scheduler.frameCallbackQueues) {
        val size = queue.size
        repeat(size) {
          queue.pollFirst()?.let {
            it.doFrame(frameTimeNanos)
            scheduler.callbackCount--
          }
        }
      }
      scheduler.stopFrameCallbacks()
    }
  }
}
