// Stand-in for a React Native task holder (renamed): the React Native runtime cannot run on the JVM.
package app.react

/** Runs its task. */
fun interface ReactContextHolder {
  fun execute()
}
