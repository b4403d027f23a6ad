// Stand-in for Glide's ArrayPool as the header parsers take it (renamed): the code names it under this name.
package pools

/** A pool of byte arrays that header parsers borrow from. */
class ArrayPool {
  private val free = ArrayList<ByteArray>()

  /** A byte array of at least [size] bytes. */
  fun get(size: Int): ByteArray = synchronized(free) {
    free.firstOrNull { it.size >= size }?.also { free.remove(it) } ?: ByteArray(size)
  }

  /**
   * Keeps every array given back, while Glide's LruArrayPool evicts past its byte limit.
   */
  fun put(array: ByteArray) {
    synchronized(free) { free.add(array) }
  }
}
