// Stand-in for Play services' Task argument of a continuation (renamed): the code names it under this name.
package app.holder

/** A task whose result a continuation reads. */
open class PendingTask
