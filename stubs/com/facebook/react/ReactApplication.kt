// Stand-in for React Native's ReactApplication: the React Native runtime cannot run on the JVM.
package com.facebook.react

/** An Application that owns the React Native host. */
interface ReactApplication {
  val reactNativeHost: ReactNativeHost
  val reactHost: ReactHost
}
