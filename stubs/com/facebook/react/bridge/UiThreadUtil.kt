// Stand-in for React Native's UiThreadUtil: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object UiThreadUtil {
  private val handler by lazy { Handler(Looper.getMainLooper()) }

  @JvmStatic
  fun isOnUiThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()

  @JvmStatic
  fun runOnUiThread(runnable: Runnable) {
    handler.post(runnable)
  }
}
