// Stand-in for Play services' Preconditions (renamed): no served class has this name.
package checks

/** Argument checks. */
object Checks {
  @JvmStatic
  fun <T> requireNonNull(message: String, value: T?): T = value ?: throw NullPointerException(message)
}
