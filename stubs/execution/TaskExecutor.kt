// Stand-in for a library's task executor (renamed): no served class has this name.
package execution

/** Runs posted tasks. */
fun interface TaskExecutor {
  fun post(task: Runnable)
}
