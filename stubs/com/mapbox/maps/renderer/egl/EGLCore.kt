// Stand-in for Mapbox's EGLCore (its synthetic lambdas a and b): the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps.renderer.egl

import com.mapbox.maps.renderer.RendererError
import com.mapbox.maps.renderer.RendererSetupErrorListener
import java.util.LinkedList

/** The renderer's EGL setup: it keeps the setup errors met so far and the listeners told of them. */
class EGLCore {
  companion object {
    /** Keeps [error] among the setup errors met so far. */
    @JvmStatic
    fun a(errors: HashSet<RendererError>, error: RendererError) {
      errors.add(error)
    }

    /** Adds [listener] to the listeners of setup errors. */
    @JvmStatic
    fun b(listeners: LinkedList<RendererSetupErrorListener>, listener: RendererSetupErrorListener) {
      listeners.add(listener)
    }
  }
}
