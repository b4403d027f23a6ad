// Stand-in for React Native's ReactInstanceManager runnable (obfuscated): the React Native runtime cannot run on the JVM.
package com.facebook.react

/** Kind 1: after a context is made, takes up a creation request that came in meanwhile ([s_2.d]). */
class l_2(@JvmField val manager: s_2, @JvmField val kind: Int) : Runnable {
  override fun run() {
    manager.d = null
  }
}
