// Stand-in for the map library's map-view error listener (renamed React Native library): the library is served only through npm.
package app.bridge

/** Hears errors of the map view. */
interface MapErrorListener {
  fun logException(text: String, e: Exception)
}
