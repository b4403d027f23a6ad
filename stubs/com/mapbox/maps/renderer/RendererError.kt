// Stand-in for Mapbox's RendererError: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps.renderer

/** An error of the map renderer's setup. */
enum class RendererError { NO_VALID_EGL_CONFIG_FOUND, OUT_OF_MEMORY }
