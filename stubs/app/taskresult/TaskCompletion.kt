// Stand-in for Play services' TaskCompletionSource (renamed): no served class has this name.
package app.taskresult

/** Completes a task once, with a result or an error. */
class TaskCompletion {
  @JvmField var result: Any? = null
  @JvmField var error: Exception? = null
  @JvmField var complete: Boolean = false

  @Synchronized
  fun setResult(value: Any?) {
    check(!complete) { "Task is already complete" }
    result = value
    complete = true
  }

  @Synchronized
  fun setError(exception: Exception) {
    check(!complete) { "Task is already complete" }
    error = exception
    complete = true
  }
}
