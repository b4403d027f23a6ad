// Stand-in for androidx.collection's index-based store (renamed): its internals are not public under this name.
package view.tags

/** Slots with a length and a modification count, as the index iterator walks them. */
class TagStore(capacity: Int) {
  @JvmField var slots: IntArray = IntArray(capacity)
  @JvmField var length: Int = 0
  @JvmField var modCount: Int = 0
  @JvmField var mutable: Boolean = true

  fun checkMutable() {
    if (!mutable) throw UnsupportedOperationException("The store is read-only")
  }

  fun removeAt(index: Int) {
    System.arraycopy(slots, index + 1, slots, index, length - index - 1)
    length--
    modCount++
  }
}
