// Stand-in for React Native's ErrorType under a renamed name: the React Native runtime cannot run on the JVM.
package errors

/** Where a red-box error came from. */
enum class ErrorKind { JS, NATIVE }
