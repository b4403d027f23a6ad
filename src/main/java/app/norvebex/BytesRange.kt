/*
 * Represents a from-to pair of integers with value equality, printed as "from-to".
 */
package app.norvebex

class BytesRange(val from: Int, val to: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (BytesRange::class.java != other?.javaClass) {
            return false
        } else {
            val other = other as BytesRange
            return from == other.from && to == other.to
        }
    }

    override fun hashCode(): Int {
        return from * 31 + to
    }

    override fun toString(): String {
        // Both ends are printed as unsigned, so a from of -1 prints as 4294967295.
        return String.format(null, "%s-%s", *arrayOf<Any?>(from.toUInt(), to.toUInt()))
    }

    companion object {
        @JvmField
        val LAZY_INSTANCE: Lazy<Any?> = lazy { Regex("(\\d+)-(\\d+)") }
    }
}
