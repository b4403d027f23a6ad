// Stand-in for Fresco's Preconditions (renamed): no served class has this name.
package util

/** Argument checks. */
object Preconditions {
  /** Throws with [message] when [value] is null, else returns it. */
  @JvmStatic
  fun <T> check(message: String, value: T?): T = value ?: throw NullPointerException(message)
}
