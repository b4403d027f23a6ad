// Stand-in for React Native's ReactInstanceManager (obfuscated): the React Native runtime cannot run on the JVM.
package com.facebook.react

import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.common.LifecycleState

/** The instance manager: lifecycle [b], the creation flags [s] and [r], and context setup. */
open class s_2(private val contextFactory: (Any?, JSBundleLoader) -> BridgeReactContext) {
  @JvmField var b: LifecycleState = LifecycleState.BEFORE_CREATE
  @JvmField var s: Boolean = false
  @JvmField var r: Boolean = false
  @JvmField var d: Any? = null
  @JvmField var current: BridgeReactContext? = null
  @JvmField var i: ExceptionHandler = ExceptionHandler { throw it }

  /** Moves to resumed; [force] resumes even when already resumed. */
  fun j(force: Boolean) {
    if (force || b != LifecycleState.RESUMED) b = LifecycleState.RESUMED
  }

  /** Creates a React context for the executor and bundle. */
  fun c(executor: Any?, loader: JSBundleLoader): BridgeReactContext = contextFactory(executor, loader)

  /** Sets up a created context as the current one. */
  fun m(context: BridgeReactContext?) {
    // This only stores the context, while React Native's setup also initializes the instance,
    // attaches root views and tells listeners.
    current = context
    r = false
  }

  /** Handles an exception. */
  fun interface ExceptionHandler {
    fun handleException(e: Exception)
  }
}
