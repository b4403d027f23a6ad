// Stand-in for an obfuscated React Native UI-manager operation: no served artifact has this name.
package com.facebook.react.uimanager

/** A UI operation on the view with tag [c]: [a] runs it, [b] receives a value. */
open class g {
  @JvmField var c: Int = 0

  open fun a() {}

  open fun b(value: Any?) {}
}
