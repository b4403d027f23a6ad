// Stand-in for the Mapbox Maps SDK's IconAnchor: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps.extension.style.layers.properties.generated

/** Which part of an icon sits on its point, by its style names. */
enum class IconAnchor(val value: String) {
  CENTER("center"),
  LEFT("left"),
  RIGHT("right"),
  TOP("top"),
  BOTTOM("bottom"),
  TOP_LEFT("top-left"),
  TOP_RIGHT("top-right"),
  BOTTOM_LEFT("bottom-left"),
  BOTTOM_RIGHT("bottom-right"),
}
