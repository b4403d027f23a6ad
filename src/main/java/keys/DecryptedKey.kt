/*
 * Ordering uses start alone, so two keys with the same start compare as equal even when their data
 * differ.
 */
package keys

/**
 * The decrypted key of one segment, valid from [start] (inclusive) to [end] (exclusive).
 * [contiguous] tells whether the next segment follows on without a gap; [last] marks the final
 * segment. Keys order by start.
 */
class DecryptedKey(
    val data: ByteArray,
    val start: Long,
    val end: Long,
    val id: Long,
    val contiguous: Boolean,
    val last: Boolean
) : Comparable<DecryptedKey> {
    /**
     * Long.compareTo is used instead of subtraction, so starts far apart cannot overflow the Int
     * result.
     */
    override fun compareTo(other: DecryptedKey): Int = start.compareTo(other.start)
}
