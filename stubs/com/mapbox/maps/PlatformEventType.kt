// Stand-in for the Mapbox Maps SDK's PlatformEventType: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** The kinds of input events the map's interactions react to. */
enum class PlatformEventType { CLICK, LONG_CLICK, DRAG_BEGIN, DRAG, DRAG_END }
