// Stand-in for Yoga's measure mode (renamed): the Yoga layout engine is native and not served.
package layout

/** How a measured size constrains a view, in Yoga's order. */
enum class MeasureMode {
  UNDEFINED,
  EXACTLY,
  AT_MOST,
}
