// Stand-in for React Native's DefaultReactHostDelegate: the React Native runtime cannot run on the JVM.
package com.facebook.react.defaults

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.runtime.JSRuntimeFactory
import reactsupport.TurboModuleDelegateBuilder

/** What a React host is built from: the main module, the bundle, the packages and the engine. */
class DefaultReactHostDelegate(
  val jsMainModulePath: String,
  val jsBundleLoader: JSBundleLoader,
  val reactPackages: List<ReactPackage>,
  val jsRuntimeFactory: JSRuntimeFactory,
  val exceptionHandler: (Exception) -> Unit,
  val turboModuleManagerDelegateBuilder: TurboModuleDelegateBuilder,
)
