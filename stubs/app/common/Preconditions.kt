// Stand-in for Play services' Preconditions (renamed internal): the served artifact has no such name.
package app.common

/** Argument checks that throw IllegalArgumentException. */
object Preconditions {
  /**
   * Message comes first here; Play services' checkArgument takes the condition first.
   */
  @JvmStatic
  fun checkArgument(message: String, condition: Boolean) {
    require(condition) { message }
  }

  @JvmStatic
  fun checkArgumentFormat(condition: Boolean, format: String, vararg args: Any?) {
    require(condition) { String.format(format, *args) }
  }
}
