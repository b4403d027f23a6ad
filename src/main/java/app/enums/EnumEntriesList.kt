/*
 * Presents an enum array as a read-only list; contains and indexOf check only the slot at the
 * element's ordinal, so they assume the array is in ordinal order.
 */
package app.enums

import java.io.Serializable

class EnumEntriesList<E : Enum<E>>(@JvmField val entries: Array<E>) : AbstractList<E>(), Serializable {
    override val size: Int get() = entries.size
    override fun get(index: Int): E {
        entries.getOrNull(index)?.let { return it }
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
    /**
     * An ordinal beyond the array gives false rather than throwing.
     */
    override fun contains(element: E) = entries.getOrNull(element.ordinal) == element
    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }
    override fun lastIndexOf(element: E): Int = indexOf(element)
}
