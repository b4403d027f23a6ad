// Stand-in for React Native's ComponentFactory: the Fabric renderer cannot run on the JVM.
package com.facebook.react.fabric

/** Holds the native components registered for the renderer. */
class ComponentFactory {
  val registeredComponents: MutableList<String> = mutableListOf()
}
