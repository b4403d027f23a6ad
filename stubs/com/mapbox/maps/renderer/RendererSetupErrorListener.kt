// Stand-in for Mapbox's RendererSetupErrorListener: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps.renderer

/** Told when the renderer's setup fails. */
fun interface RendererSetupErrorListener {
  fun onError(error: RendererError)
}
