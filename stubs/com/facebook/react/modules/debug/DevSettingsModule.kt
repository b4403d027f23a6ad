// Stand-in for React Native's DevSettingsModule (its obfuscated accessor b): the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.debug

/** The dev settings JavaScript calls; [reloadJs] is the dev-support manager's handleReloadJS. */
class DevSettingsModule(@JvmField val reloadJs: Runnable) {
  companion object {
    /** Reloads the JavaScript bundle. */
    @JvmStatic
    fun b(module: DevSettingsModule) {
      module.reloadJs.run()
    }
  }
}
