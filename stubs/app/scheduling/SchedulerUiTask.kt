// Stand-in for React Native's ReactChoreographer set-up runnable (renamed): the React Native runtime cannot run on the JVM.
package app.scheduling

import app.holder.MultiAdapter
import choreography.ChoreographerSource

/** Sets the scheduler's choreographer on the UI thread, then schedules a frame if callbacks wait. */
class SchedulerUiTask(val scheduler: FrameCallbackScheduler, val source: ChoreographerSource?) : Runnable {
  constructor(scheduler: FrameCallbackScheduler) : this(scheduler, null)

  override fun run() {
    synchronized(scheduler.frameCallbackQueues) {
      if (scheduler.choreographer == null) {
        scheduler.choreographer = MultiAdapter(19)
      }
      if (scheduler.callbackCount > 0) scheduler.scheduleFrame()
    }
  }
}
