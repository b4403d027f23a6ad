// Stand-in for React Native's Promise: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** The JavaScript promise a native method settles. */
interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String?, message: String?)

  fun reject(code: String?, message: String?, throwable: Throwable?)

  fun reject(code: String?, throwable: Throwable?)

  fun reject(throwable: Throwable)
}
