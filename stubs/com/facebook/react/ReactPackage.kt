// Stand-in for React Native's ReactPackage: the React Native runtime cannot run on the JVM.
package com.facebook.react

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/** A set of native modules and view managers that the host makes available to JavaScript. */
interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>

  fun createViewManagers(reactContext: ReactApplicationContext): List<*>

  /** The module of that name, for packages that make their modules one at a time; null here. */
  fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? = null
}
