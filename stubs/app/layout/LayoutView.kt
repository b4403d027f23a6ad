// Stand-in for a library view (renamed): no served class has this name.
package app.layout

/** A view whose layout can be requested. */
interface LayoutView {
  fun requestLayout()
}
