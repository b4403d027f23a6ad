// Stand-in for Play services' Continuation (renamed): the code names it under this name.
package app.holder

/** Turns a finished task into the next task or result. */
interface Continuation {
  @Throws(Exception::class)
  fun then(task: TokenTask): Any?
}
