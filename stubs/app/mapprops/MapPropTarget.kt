// Stand-in for the Mapbox Maps SDK's ornament settings (compass, logo, scale bar, attribution) under a renamed name: the Mapbox Maps SDK is not served.
package app.mapprops

/** An ornament of the map view: shown or not, the corner it sits in (a Gravity) and its margins in pixels. */
class MapPropTarget {
  var enabled = true
  var position = 0
  var marginLeft = 0f
  var marginTop = 0f
  var marginRight = 0f
  var marginBottom = 0f
}
