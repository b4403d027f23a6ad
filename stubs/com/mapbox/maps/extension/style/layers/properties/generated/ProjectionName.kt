// Stand-in for the Mapbox Maps SDK's ProjectionName: the Mapbox Maps SDK is not served and its renderer cannot run on the JVM.
package com.mapbox.maps.extension.style.layers.properties.generated

/** The map projections a style can use, by their style names. */
enum class ProjectionName(val value: String) {
  MERCATOR("mercator"),
  GLOBE("globe"),
}
