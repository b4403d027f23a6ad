// Stand-in for React Native's MessageQueueThreadImpl: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge.queue

import android.os.Looper
import com.facebook.react.common.futures.SimpleSettableFuture
import java.util.concurrent.Callable

/** A thread with a looper that runs queued work. */
class MessageQueueThreadImpl(@JvmField val name: String) {
  @JvmField var looper: Looper? = null

  companion object {
    /** Stops the thread's looper. */
    @JvmStatic
    fun a(thread: MessageQueueThreadImpl) {
      thread.looper?.quit()
    }

    /** Hands the current thread's looper to [future]. */
    @JvmStatic
    fun a(future: SimpleSettableFuture<*>) {
      Looper.prepare()
      @Suppress("UNCHECKED_CAST")
      (future as SimpleSettableFuture<Any?>).set(Looper.myLooper())
      Looper.loop()
    }

    /** Calls [callable] (work queued on the thread) and hands its result, or the exception it threw, to [future]. */
    @JvmStatic
    fun <T> b(future: SimpleSettableFuture<T>, callable: Callable<T>) {
      try {
        future.set(callable.call())
      } catch (e: Exception) {
        future.setException(e)
      }
    }
  }
}
