// Stand-in for Play services' TaskCompletionSource (renamed): no served class has this name.
package tasks

/** Completes a task with a result or an error. */
class TaskSource {
  @JvmField var result: Any? = null
  @JvmField var error: Exception? = null

  /**
   * Play services throws if the task is already completed.
   */
  fun setResult(value: Any?) {
    result = value
  }

  fun setException(e: Exception) {
    error = e
  }
}
