// Stand-in for the map library's host (renamed): no served class has this name.
package mapcore

/** The map a queued task is prepared for. */
open class MapHost
