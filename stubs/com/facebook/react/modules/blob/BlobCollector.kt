// Stand-in for React Native's BlobCollector: the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.blob

import com.facebook.react.bridge.ReactContext
import java.util.WeakHashMap

/** Ties a React context's JavaScript blobs to the blob module that keeps them. */
object BlobCollector {
  /** The blob module installed for each React context. */
  @JvmField val installed: MutableMap<ReactContext, BlobModule> = WeakHashMap()

  @JvmStatic
  fun install(context: ReactContext, blobModule: BlobModule) {
    // Only records the pair; React Native installs a native collector in the runtime.
    synchronized(installed) { installed[context] = blobModule }
  }
}
