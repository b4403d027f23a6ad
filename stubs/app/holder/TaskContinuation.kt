// Stand-in for Play services' Continuation (renamed): the code names it under this name.
package app.holder

/** Turns a finished task into the next result. */
interface TaskContinuation {
  fun snapshotList(h: PendingTask): Any? = throw UnsupportedOperationException()

  /** The same role for a Firebase task: the next result from the finished one. */
  fun handleResult(tokenTask: TokenTask): Any? = throw UnsupportedOperationException()
}
