// Stand-in for the Mapbox Maps SDK's NativeMapImpl (its synthetic lambda a): the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** The native map behind a MapboxMap; [a] asks its renderer for a new frame. */
class NativeMapImpl {
  /** The frames asked for and not yet drawn. */
  @JvmField @Volatile var pendingRepaints: Int = 0

  companion object {
    /** Asks [map] to draw a new frame. */
    @JvmStatic
    @Synchronized
    fun a(map: NativeMapImpl) {
      map.pendingRepaints++
    }
  }
}
