// Stand-in for React Native's JSRuntimeFactory: the React Native runtime cannot run on the JVM.
package com.facebook.react.runtime

/** The JavaScript engine a host would run; none runs here. */
abstract class JSRuntimeFactory
