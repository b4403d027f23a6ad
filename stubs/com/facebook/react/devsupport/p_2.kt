// Stand-in for React Native's dev helper (obfuscated): the React Native runtime cannot run on the JVM.
package com.facebook.react.devsupport

import android.app.Activity

/** Reaches the last used activity through [a].f.a. */
class p_2(@JvmField val a: Outer) {
  class Outer(@JvmField val f: Middle)
  class Middle(@JvmField val a: ActivityTracker)

  /** Tracks the last activity used. */
  class ActivityTracker {
    @JvmField var activity: Activity? = null

    fun getLastUsedActivity(): Activity? = activity
  }
}
