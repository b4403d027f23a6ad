// Stand-in for Kotlin's intrinsic equality on enum-like ints (renamed): no served class has this name.
package enums

/** Compares two values that may be null. */
object Ordinals {
  @JvmStatic
  fun equal(a: Any?, b: Any?): Boolean = a == b
}
