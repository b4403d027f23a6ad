// Stand-in for React Native's DeviceEventManagerModule: the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.core

import app.scheduling.DeviceEventTarget
import com.facebook.react.bridge.JavaScriptModule

/** Device events sent to JavaScript. */
class DeviceEventManagerModule {
  /** The JavaScript emitter of device events; calls are recorded by the React context. */
  interface RCTDeviceEventEmitter : JavaScriptModule {
    fun emit(eventName: String, data: Any?)
  }

  companion object {
    /** The default back press, run when JavaScript did not handle it: [handler] takes it. */
    @JvmStatic
    fun a(handler: DeviceEventTarget) {
      handler.invokeDefaultOnBackPressed()
    }
  }
}
