// Stand-in for Play services' OnFailureListener (renamed): the code names it under this name.
package app.holder

/** Hears that a task failed. */
interface FailureListener {
  fun onFailure(exception: Exception?)
}
