// Stand-in for React Native's BridgeReactContext: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

import android.content.Context

/** The bridge's React context; native-module work runs at once. */
open class BridgeReactContext(base: Context) : ReactApplicationContext(base) {
  fun runOnNativeModulesQueueThread(runnable: Runnable) {
    // Runs on the calling thread in this stub, where React Native posts the runnable to the
    // native-modules queue thread.
    runnable.run()
  }
}
