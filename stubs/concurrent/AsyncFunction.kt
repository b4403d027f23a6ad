// Stand-in for Guava's AsyncFunction (renamed, as Notifee bundles it): the code names it under this name.
package concurrent

/** Turns a value into a later result. */
interface AsyncFunction {
  fun apply(o: Any?): FutureResult
}
