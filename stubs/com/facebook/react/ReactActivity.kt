// Stand-in for React Native's ReactActivity: the React Native runtime cannot run on the JVM.
package com.facebook.react

import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.modules.core.PermissionAwareActivity

/**
 * The activity that hosts React Native; on resume it hands itself to the application's host. It
 * answers permission questions for JavaScript (the rationale check is the activity's own).
 */
open class ReactActivity : AppCompatActivity(), PermissionAwareActivity {
  override fun onResume() {
    super.onResume()
    (application as ReactApplication).reactHost.onHostResume(this)
  }
}
