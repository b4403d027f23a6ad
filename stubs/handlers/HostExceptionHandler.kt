// Stand-in for React Native's default host exception handler (merged lambda): the React Native runtime cannot run on the JVM.
package handlers

/** The host's exception handler; every kind rethrows the exception. */
class HostExceptionHandler(val kind: Int) : (Exception) -> Unit {
  override fun invoke(exception: Exception) {
    throw exception
  }
}
