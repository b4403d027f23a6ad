// Stand-in for the map library's shape-source view (renamed): the Mapbox SDK is not served.
package app.shapes

import com.mapbox.geojson.GeoJson

/** A map shape source fed with GeoJSON. */
open class ShapeSourceView {
  @JvmField var geoJson: GeoJson? = null

  fun setGeoJson(value: GeoJson?) {
    geoJson = value
  }
}
