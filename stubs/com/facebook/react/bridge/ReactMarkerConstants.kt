// Stand-in for React Native's ReactMarkerConstants: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** The names of the performance markers React Native logs. */
enum class ReactMarkerConstants {
  /**
   * Only four of React Native's many marker names.
   */
  CHANGE_THREAD_PRIORITY,
  REACT_CONTEXT_THREAD_END,
  VM_INIT,
  PRE_SETUP_REACT_CONTEXT_START,
}
