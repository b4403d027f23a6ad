// Stand-in for a library resource handle (renamed): no served class has this name.
package app.drawable

/** A resource that can be refreshed. */
fun interface ResourceHandle {
  fun refresh()
}
