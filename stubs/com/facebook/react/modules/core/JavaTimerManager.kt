// Stand-in for React Native's JavaTimerManager (obfuscated members): the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.core

import android.util.SparseArray
import app.scheduling.FrameCallbackScheduler
import app.scheduling.TimerEntry
import com.facebook.react.bridge.WritableArray
import java.util.PriorityQueue
import java.util.concurrent.atomic.AtomicBoolean

/** The JavaScript timers, due first at the head, and the JavaScript side that fires them. */
class JavaTimerManager(@JvmField val h: JSTimers, @JvmField val i: FrameCallbackScheduler) {
  /** Paused. */
  @JvmField val n = AtomicBoolean(false)
  /** Paused, but in a headless task that still runs timers. */
  @JvmField val o = AtomicBoolean(false)
  @JvmField val k = Any()
  @JvmField val v = PriorityQueue<TimerEntry>(11) { a, b -> a.targetTime.compareTo(b.targetTime) }
  @JvmField val m = SparseArray<TimerEntry>()

  /** The JavaScript module that runs timer callbacks. */
  fun interface JSTimers {
    fun callTimers(timerIds: WritableArray)
  }
}
