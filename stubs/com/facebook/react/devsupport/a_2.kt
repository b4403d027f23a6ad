// Stand-in for an obfuscated React Native dev-support class: the React Native runtime cannot run on the JVM.
package com.facebook.react.devsupport

import app.bridge2.DevSupportDialog
import errors.ErrorKind

/** The dev-support helper a host task is given; [u], [v] and [w] are the red box's message, stack and error kind, [l] its dialog; [D] reports an error, kept in [lastError]. */
class a_2 {
  @JvmField var u: String? = null
  @JvmField var v: Array<N_2>? = null
  @JvmField var w: ErrorKind? = null
  @JvmField var l: DevSupportDialog? = null
  @JvmField var lastError: Throwable? = null

  fun D(message: String?, error: Throwable) {
    lastError = error
  }
}
