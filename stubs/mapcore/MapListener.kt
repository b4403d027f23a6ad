// Stand-in for the map library's listener type (renamed): no served class has this name.
package mapcore

/** Marks a map listener. */
interface MapListener
