// Stand-in for Fresco's Pool (renamed): the served library has no such name.
package image.pool

/** Hands out values of at least a size and takes them back. */
interface ValuePool<V> {
  fun get(size: Int): V

  fun recycle(value: V)
}
