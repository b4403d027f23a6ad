// Stand-in for Firebase Performance's ApplicationProcessState (renamed): Firebase Performance is not on the class path here.
package app.perfmetrics

/** Where the app was while a metric was taken. */
enum class ProcessState {
  FOREGROUND_BACKGROUND
}
