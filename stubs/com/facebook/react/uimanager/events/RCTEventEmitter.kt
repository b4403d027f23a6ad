// Stand-in for React Native's RCTEventEmitter: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager.events

import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.WritableMap

/** View events sent to JavaScript; calls are recorded by the React context. */
interface RCTEventEmitter : JavaScriptModule {
  fun receiveEvent(targetTag: Int, eventName: String, event: WritableMap?)
}
