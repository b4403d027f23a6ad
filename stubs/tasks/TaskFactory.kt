// Stand-in for Play services' Tasks factory (renamed): the code names it under this name.
package tasks

import app.holder.TokenTask

/** Makes completed tasks. */
object TaskFactory {
  /** A task already failed with [exception]. */
  @JvmStatic
  fun forException(exception: Exception?): TokenTask =
    TokenTask().also { it.setException(exception ?: IllegalStateException("Task failed without an exception")) }
}
