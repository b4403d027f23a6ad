// Stand-in for React Native's TurboModule: the React Native runtime cannot run on the JVM.
package com.facebook.react.turbomodule.core.interfaces

/** A native module of the new architecture. */
interface TurboModule
