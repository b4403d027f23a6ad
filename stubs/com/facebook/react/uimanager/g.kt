// Stand-in for a React Native UI-manager operation under its obfuscated name: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

/** A UI operation on the view with tag [c]: [a] runs it, [b] receives a value. */
open class g {
  @JvmField var c: Int = 0

  open fun a() {}

  open fun b(value: Any?) {}
}
