// Stand-in for a Kotlin continuation as the storage query takes it (renamed).
package suspending

/** Receives a query's result. */
interface ResultCallback
