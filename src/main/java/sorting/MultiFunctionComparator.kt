package sorting

/**
 * A Comparator over a two-argument function that returns the comparison as a number.
 */
class MultiFunctionComparator(private val function: (Any?, Any?) -> Any?, val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int = (function(first, second) as Number).toInt()
}
