// Stand-in for Fresco's CloseableReference (renamed): no served class has this name.
package refs

/** A counted reference to a shared value; the value is released when the last reference closes. */
class SharedRef private constructor(private val shared: Shared) {
  private var closed = false

  constructor(value: Any) : this(Shared(value))

  /**
   * Returns the value even after this reference closes, where Fresco's get throws.
   */
  fun get(): Any? = shared.value

  fun isValid(): Boolean = !closed

  @Synchronized
  fun close() {
    if (closed) return
    closed = true
    synchronized(shared) {
      shared.count--
      if (shared.count == 0) shared.value = null
    }
  }

  private class Shared(@JvmField var value: Any?) {
    @JvmField var count = 1
  }

  companion object {
    @JvmStatic
    fun cloneOrNull(ref: SharedRef?): SharedRef? {
      if (ref == null || !ref.isValid()) return null
      synchronized(ref.shared) { ref.shared.count++ }
      return SharedRef(ref.shared)
    }

    @JvmStatic
    fun closeSafely(ref: SharedRef?) {
      ref?.close()
    }
  }
}
