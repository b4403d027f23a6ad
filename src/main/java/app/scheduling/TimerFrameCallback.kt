/*
 * On each frame, takes every due timer out of the timer manager's queue, passes their callback ids
 * in one callTimers batch, and posts itself again for the next frame. A repeating timer is queued
 * again with a new target time. A one-shot timer is removed from m.
 */
package app.scheduling

import android.view.Choreographer
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.facebook.react.modules.core.JavaTimerManager

class TimerFrameCallback(val timerManager: JavaTimerManager) : Choreographer.FrameCallback {
  // Arrays of the timer IDs of all pending and valid timers to be invoked during the next frame.
  var pendingTimerIds: WritableArray? = null

  override fun doFrame(frameTimeNanos: Long) {
    // Runs only when n is false or o is true. Otherwise it returns without reposting, which ends
    // the frame loop.
    if (!timerManager.n.get() || timerManager.o.get()) {
      // Converts nanoseconds to milliseconds: 5000000000 ns gives 5000 ms. Only entries whose
      // target time is below this are due.
      val nonNegativeFrameTimeMillis = frameTimeNanos / 1000000
      synchronized(timerManager.k) {
        while (!timerManager.v.isEmpty() && (timerManager.v.peek() as TimerEntry).targetTime < nonNegativeFrameTimeMillis) {
            val poll: TimerEntry = timerManager.v.poll() as TimerEntry? ?: break
            if (pendingTimerIds == null) {
              pendingTimerIds = Arguments.createArray()
            }
            pendingTimerIds?.pushInt(poll.callbackId)
            if (poll.repeats) {
              // The next run is one interval after this frame: interval 100 at frame 5000 gives
              // 5100.
              poll.targetTime = poll.interval + nonNegativeFrameTimeMillis
              timerManager.v.add(poll)
            } else {
              timerManager.m.remove(poll.callbackId)
            }
        }
      }
      if (pendingTimerIds != null) {
        timerManager.h.callTimers(pendingTimerIds!!)
        // Cleared after each batch so the next frame starts a fresh array.
        pendingTimerIds = null
      }
      timerManager.i.postFrameCallback(CallbackType.TIMERS_EVENTS, this)
    }
  }
}
