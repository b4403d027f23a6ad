// Stand-in for Notifee's HeadlessTask (obfuscated): @notifee/react-native is served only through npm.
package io.invertase.notifee

import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.appregistry.AppRegistry

/** Starts headless JavaScript tasks; [a] queues them until a React context is there. */
class d_2 {
  @JvmField val a: ArrayList<c_2> = ArrayList()

  /** Starts [task] in the JavaScript of [reactContext]. */
  fun d(reactContext: ReactContext, task: c_2) {
    reactContext.getJSModule(AppRegistry::class.java).startHeadlessTask(task.taskId, task.taskKey, task.data)
  }
}
