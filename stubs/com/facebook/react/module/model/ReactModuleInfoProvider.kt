// Stand-in for React Native's ReactModuleInfoProvider: the React Native runtime cannot run on the JVM.
package com.facebook.react.module.model

/** Tells the host which modules a package makes, by name. */
fun interface ReactModuleInfoProvider {
  fun getReactModuleInfos(): Map<String, ReactModuleInfo>
}
