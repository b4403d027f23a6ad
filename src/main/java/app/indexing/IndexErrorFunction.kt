/*
 * A function that always throws IndexOutOfBoundsException naming its index, after a Number cast.
 */
package app.indexing

public class IndexErrorFunction(val index: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        (o as Number).toInt()
        throw IndexOutOfBoundsException("Collection doesn't contain element at index $index.")
    }
}
