// Stand-in for Firebase Performance's ApplicationProcessState (renamed): no served class has this name.
package app.metrics

/** Whether the app was in the foreground or background. */
enum class ProcessState { FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND }
