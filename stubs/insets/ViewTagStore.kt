// Stand-in for a library's view-tag holder (renamed): no served class has this name.
package insets

/** The tags kept for views; read once before the decor view's insets are requested again. */
object ViewTagStore {
  @JvmField val tags: MutableMap<Int, Any?> = HashMap()
}
