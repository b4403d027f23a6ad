// Stand-in for React Native's AppRegistry JavaScript module: the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.appregistry

import com.facebook.react.bridge.JavaScriptModule

/** JavaScript's registry of apps and headless tasks; calls are recorded by the React context. */
interface AppRegistry : JavaScriptModule {
  /**
   * Only startHeadlessTask; React Native's AppRegistry also declares runApplication.
   */
  fun startHeadlessTask(taskId: Int, taskKey: String, data: Any?)
}
