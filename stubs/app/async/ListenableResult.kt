// Stand-in for WorkManager's ListenableFuture of a work result (renamed): WorkManager is not on the class path here.
package app.async

/** A result that may already hold its [value]. */
class ListenableResult {
  @JvmField @Volatile var value: Any? = null
}
