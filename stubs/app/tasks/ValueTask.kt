// Stand-in for a Play services task callable (renamed): no served class has this name.
package app.tasks

/** Computes a task's value. */
fun interface ValueTask {
  fun compute(): Any?
}
