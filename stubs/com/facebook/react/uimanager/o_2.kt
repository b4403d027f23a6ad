// Stand-in for React Native's pointer-events names (obfuscated): the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

/** The pointer-events values in the order of their numbers. */
object o_2 {
  @JvmField val c: List<String> = listOf("none", "boxNone", "boxOnly", "unspecified")
}
