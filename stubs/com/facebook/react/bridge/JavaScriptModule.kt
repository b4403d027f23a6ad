// Stand-in for React Native's JavaScriptModule: the React Native runtime cannot run on the JVM.
package com.facebook.react.bridge

/** A JavaScript module that native code calls. */
interface JavaScriptModule
