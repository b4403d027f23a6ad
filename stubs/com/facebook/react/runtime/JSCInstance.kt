// Stand-in for React Native's JSCInstance: the React Native runtime cannot run on the JVM.
package com.facebook.react.runtime

/** The JavaScriptCore engine. */
class JSCInstance : JSRuntimeFactory()
