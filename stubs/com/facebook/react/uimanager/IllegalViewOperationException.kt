// Stand-in for React Native's IllegalViewOperationException: the React Native runtime cannot run on the JVM.
package com.facebook.react.uimanager

/** Thrown when a view operation names a view that cannot take it. */
class IllegalViewOperationException(message: String) : RuntimeException(message)
