// Stand-in for React Native's GuardedRunnable: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A Runnable whose exceptions go to a JavaScript exception handler. */
abstract class GuardedRunnable(private val exceptionHandler: JSExceptionHandler) : Runnable {
  /**
   * Ignores reactContext and rethrows the exception in this stub, where React Native hands it to
   * the context's exception handler.
   */
  constructor(reactContext: ReactContext) : this(JSExceptionHandler { throw it })

  override fun run() {
    try {
      runGuarded()
    } catch (e: RuntimeException) {
      exceptionHandler.handleException(e)
    }
  }

  abstract fun runGuarded()
}
