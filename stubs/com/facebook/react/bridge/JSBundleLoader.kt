// Stand-in for React Native's JSBundleLoader: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

import android.content.Context

/** Names the JavaScript bundle the host would load; there is no JavaScript engine here. */
class JSBundleLoader private constructor(val sourceUrl: String) {
  companion object {
    /**
     * Ignores context and loadSynchronously and loads nothing, where React Native's asset loader
     * loads the bundle from assets into the running instance.
     */
    @JvmStatic
    fun createAssetLoader(context: Context, assetUrl: String, loadSynchronously: Boolean): JSBundleLoader =
      JSBundleLoader(assetUrl)
  }
}
