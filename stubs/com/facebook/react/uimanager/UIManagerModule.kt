// Stand-in for React Native's UIManagerModule: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

/** The legacy UI manager and its implementation. */
open class UIManagerModule {
  private val implementation = UIImplementation()

  fun getUIImplementation(): UIImplementation = implementation

  /** Applies queued UI operations; [e] dispatches them for a batch id. */
  class UIImplementation {
    @JvmField var lastBatchId: Int = 0

    fun e(batchId: Int) {
      lastBatchId = batchId
    }
  }
}
