// Stand-in for React Native's ReactContext: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.facebook.react.uimanager.events.EventDispatcher
import java.lang.reflect.Proxy

/** The context native modules run in; calls made on JavaScript modules are recorded as events. */
open class ReactContext(base: Context) : ContextWrapper(base) {
  /** Each call on a JavaScript module: module interface, method and arguments. */
  val sentEvents: MutableList<String> = mutableListOf()

  var currentActivity: Activity? = null

  /** The UI manager of this context's views, once one is set. */
  var uiManager: UIManager? = null

  /** Takes this context's view events and records them in [sentEvents]. */
  val eventDispatcher: EventDispatcher = EventDispatcher(this)

  /**
   * Always true in this stub, whereas React Native's ReactContext reports whether a live React
   * instance is attached.
   */
  fun hasActiveReactInstance(): Boolean = true

  /** A JavaScript module; each call on it is recorded in [sentEvents]. */
  fun <T> getJSModule(moduleInterface: Class<T>): T =
    moduleInterface.cast(
      Proxy.newProxyInstance(moduleInterface.classLoader, arrayOf(moduleInterface)) { _, method, args ->
        sentEvents.add("${moduleInterface.simpleName}.${method.name} ${args?.joinToString(", ") ?: ""}")
        null
      })
}
