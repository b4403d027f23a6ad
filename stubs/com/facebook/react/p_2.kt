// Stand-in for React Native's LifecycleEventListener (obfuscated): the React Native runtime cannot run on the JVM.
package com.facebook.react

import com.facebook.react.bridge.BridgeReactContext

/** Told when the context resumes. */
fun interface p_2 {
  fun a(context: BridgeReactContext)
}
