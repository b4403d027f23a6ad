// Stand-in for Play services' Continuation (renamed): the code names it under this name.
package app.holder

/** Turns a finished task into the next result. */
interface TaskContinuation {
  fun snapshotList(h: PendingTask): Any?
}
