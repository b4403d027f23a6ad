// Stand-in for an obfuscated React Native dev-support class: the React Native runtime cannot run on the JVM.
package com.facebook.react.devsupport

/** The dev-support helper a host task is given; [D] reports an error, kept in [lastError]. */
class a_2 {
  @JvmField var lastError: Throwable? = null

  fun D(message: String?, error: Throwable) {
    lastError = error
  }
}
