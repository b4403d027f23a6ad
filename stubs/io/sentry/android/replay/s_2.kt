// Stand-in for Sentry's WindowManagerSpy state (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the spy is installed ([c]) and the root views it saw. */
class s_2 {
  @JvmField val c = AtomicBoolean(false)
  @JvmField val roots: MutableList<android.view.View> = ArrayList()
}
