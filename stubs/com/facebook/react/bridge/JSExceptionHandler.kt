// Stand-in for React Native's JSExceptionHandler: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** Receives exceptions raised while running native work for JavaScript. */
fun interface JSExceptionHandler {
  fun handleException(e: Exception)
}
