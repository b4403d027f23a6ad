// Stand-in for React Native's JavaScriptExecutorFactory: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** Makes the JavaScript executor a React context runs on. */
fun interface JavaScriptExecutorFactory {
  fun create(): Any?
}
