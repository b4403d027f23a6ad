// Stand-in for React Native's ReactChoreographer.CallbackType (renamed): the React Native runtime cannot run on the JVM.
package app.scheduling

/** The kinds of frame callbacks, run in this order each frame. */
enum class CallbackType(@JvmField val order: Int) {
  PERF_MARKERS(0),
  DISPATCH_UI(1),
  NATIVE_ANIMATED_MODULE(2),
  TIMERS_EVENTS(3),
  IDLE_EVENT(4);

  companion object {
    @JvmField val callbackTypes: Array<CallbackType> = values()
  }
}
