package segments

/**
 * One segment of a visual code's key schedule: its encrypted key and the span it covers, from
 * [start] (inclusive) to [end] (exclusive). Segments order by start.
 */
class KeySegment(
    val id: Long,
    val start: Long,
    val end: Long,
    val encryptedKey: ByteArray
) : Comparable<KeySegment> {

    /** Tells whether [position] falls within this segment. */
    fun covers(position: Long): Boolean = start <= position && position < end

    override fun compareTo(other: KeySegment): Int = start.compareTo(other.start)
}
