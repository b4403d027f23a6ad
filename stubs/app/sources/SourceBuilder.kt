// Stand-in for the map library's shape-source loader (renamed): no served class has this name.
package app.sources

/** The views waiting for the source's GeoJSON. */
class SourceBuilder {
  @JvmField val listeners: ArrayList<Any?> = ArrayList()
}
