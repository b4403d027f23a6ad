// Stand-in for React Native's DevMenuModule (its obfuscated accessor a): the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.debug

/** The dev menu JavaScript calls; [reloadJs] is the dev-support manager's handleReloadJS. */
class DevMenuModule(@JvmField val reloadJs: Runnable) {
  companion object {
    /** Reloads the JavaScript bundle. */
    @JvmStatic
    fun a(module: DevMenuModule) {
      module.reloadJs.run()
    }
  }
}
