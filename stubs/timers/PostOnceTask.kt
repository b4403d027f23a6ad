// Stand-in for React Native's EventDispatcherImpl.ScheduleDispatchFrameCallback (renamed): the React Native runtime cannot run on the JVM.
package timers

import android.view.Choreographer

/** The frame callback of [callbackSource]; [posted] is set while it waits for its frame. */
class PostOnceTask(@JvmField val callbackSource: Any?) : Choreographer.FrameCallback {
  @JvmField @Volatile var posted: Boolean = false

  /** Dispatches the events queued so far. */
  override fun doFrame(frameTimeNanos: Long) {
    posted = false
    val events = (callbackSource as CallbackSource).events
    while (true) {
      val event = synchronized(events) { events.pollFirst() } ?: break
      event.run()
    }
  }
}
