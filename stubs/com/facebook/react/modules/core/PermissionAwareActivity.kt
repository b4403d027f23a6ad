// Stand-in for React Native's PermissionAwareActivity: the React Native runtime cannot run on the JVM.
package com.facebook.react.modules.core

/** An activity that can ask for runtime permissions on behalf of JavaScript. */
interface PermissionAwareActivity {
  /**
   * React Native's interface also declares requestPermissions.
   */
  fun shouldShowRequestPermissionRationale(permission: String): Boolean
}
