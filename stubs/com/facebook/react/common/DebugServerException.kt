// Stand-in for React Native's DebugServerException: the React Native runtime cannot run on the JVM.
package com.facebook.react.common

/** An error reported by the JS development server. */
class DebugServerException(message: String?) : RuntimeException(message)
