// Stand-in for the Mapbox Maps SDK's MapInteraction: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps

import com.mapbox.bindgen.Value

/** An interaction bound to the features of one layer (all features pass a null filter); the map calls its handlers. */
abstract class MapInteraction(val layerId: String, val filter: Value?)
