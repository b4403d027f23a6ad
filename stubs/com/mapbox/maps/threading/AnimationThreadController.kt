// Stand-in for the Mapbox Maps SDK's AnimationThreadController: the Mapbox Maps SDK is not served.
package com.mapbox.maps.threading

import android.os.Handler
import android.os.Looper

/** Posts animation work; the animator thread is the main thread, as in the SDK's default. */
object AnimationThreadController {
  private val mainHandler = Handler(Looper.getMainLooper())

  @JvmStatic
  fun postOnAnimatorThread(block: () -> Any?) {
    postOnMainThread(block)
  }

  @JvmStatic
  fun postOnMainThread(block: () -> Any?) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post { block() }
  }
}
