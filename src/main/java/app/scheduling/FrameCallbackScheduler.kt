/*
 * Collects frame callbacks in one queue per callback type and keeps one dispatch callback posted
 * on the Choreographer while any are pending. Posting appends to a queue, raises the count and
 * schedules a frame. Removing lowers the count and unposts the dispatch callback once the count
 * reaches zero. Both calls hold the queues' lock while they change the queues, the count and the
 * scheduled flag.
 */
package app.scheduling

import android.view.Choreographer
import app.holder.MultiAdapter
import choreography.ChoreographerSource
import com.facebook.react.bridge.UiThreadUtil
import java.util.ArrayDeque
import logging.ReactLog

class FrameCallbackScheduler(context: ChoreographerSource) {

    companion object {
        var instance: FrameCallbackScheduler? = null
    }

    /**
     * Indexed by CallbackType.order, so each type's callbacks wait in their own first-in first-out
     * deque.
     */
    val frameCallbackQueues: Array<ArrayDeque<Choreographer.FrameCallback>> =
        Array(CallbackType.callbackTypes.count()) { ArrayDeque<Choreographer.FrameCallback>() }
    val frameCallback: QueueDispatchCallback = QueueDispatchCallback(this, 0)
    var choreographer: MultiAdapter? = null
    /**
     * Counts queued callbacks across all types; only a count of zero lets the dispatch callback be
     * unposted.
     */
    var callbackCount = 0
    /**
     * Ensures the dispatch callback is posted at most once at a time.
     */
    var frameScheduled = false

    init {
        UiThreadUtil.runOnUiThread(SchedulerUiTask(this, context))
    }

    fun postFrameCallback(
        callbackType: CallbackType,
        callback: Choreographer.FrameCallback
    ) {
        synchronized(frameCallbackQueues) {
            frameCallbackQueues[callbackType.order].addLast(callback)
            ++callbackCount
            io.sentry.config.a_2.c(callbackCount > 0)
            scheduleFrame()
        }
    }

    fun removeFrameCallback(
        callbackType: CallbackType,
        callback: Choreographer.FrameCallback
    ) {
        synchronized(frameCallbackQueues) {
            val removed = frameCallbackQueues[callbackType.order].removeFirstOccurrence(callback)
            if (removed) {
                --callbackCount
                stopFrameCallbacks()
            } else {
                ReactLog.warn("ReactNative", "Tried to remove non-existent frame callback");
            }
        }
    }

    fun scheduleFrame() {
        if (!frameScheduled) {
            choreographer.also {
                if (it == null) {
                    // With no Choreographer yet, the work is handed to the UI thread and
                    // frameScheduled stays false, so a later call can still post.
                    UiThreadUtil.runOnUiThread(SchedulerUiTask(this))
                } else {
                    (it.delegate as Choreographer).postFrameCallback(frameCallback)
                    frameScheduled = true
                }
            }
        }
    }

    fun stopFrameCallbacks() {
        io.sentry.config.a_2.c(callbackCount >= 0);
        if (callbackCount == 0 && frameScheduled) {
            choreographer?.let { (it.delegate as Choreographer).removeFrameCallback(frameCallback) }
            frameScheduled = false
        }
    }
}
