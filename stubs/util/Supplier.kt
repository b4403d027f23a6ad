// Stand-in for Fresco's Supplier (renamed): no served class has this name.
package util

/** Gives a value on demand. */
fun interface Supplier<T> {
  fun get(): T
}
