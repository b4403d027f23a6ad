// Stand-in for React Native's ReactActivity: the React Native runtime cannot run on the JVM.
package com.facebook.react

import androidx.appcompat.app.AppCompatActivity

/** The activity that hosts React Native; on resume it hands itself to the application's host. */
open class ReactActivity : AppCompatActivity() {
  override fun onResume() {
    super.onResume()
    (application as ReactApplication).reactHost.onHostResume(this)
  }
}
