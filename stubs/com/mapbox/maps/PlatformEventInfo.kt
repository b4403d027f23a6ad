// Stand-in for the Mapbox Maps SDK's PlatformEventInfo: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

/** An input event handed to the map: its kind and where on the view it happened. */
data class PlatformEventInfo(val type: PlatformEventType, val screenCoordinate: ScreenCoordinate)
