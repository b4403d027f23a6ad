// Stand-in for React Native's dev menu controller (renamed): the React Native runtime cannot run on the JVM.
package app.dev

/** Closes the dev menu. */
fun interface DialogController {
  fun close()
}
