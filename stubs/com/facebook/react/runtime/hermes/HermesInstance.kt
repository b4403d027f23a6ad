// Stand-in for React Native's HermesInstance: the Hermes engine is native code that cannot run on the JVM.
package com.facebook.react.runtime.hermes

import com.facebook.react.runtime.JSRuntimeFactory

/** The Hermes engine, made from the native handle [initHybrid] returns. */
class HermesInstance(val hybridData: Any) : JSRuntimeFactory() {
  companion object {
    /** The native engine's handle; here only its setting is kept. */
    @JvmStatic
    fun initHybrid(allocInOldGenBeforeTTI: Boolean): Any = mapOf("allocInOldGenBeforeTTI" to allocInOldGenBeforeTTI)
  }
}
