// Stand-in for React Native's DefaultComponentsRegistry: the Fabric renderer cannot run on the JVM.
package com.facebook.react.defaults

import com.facebook.react.fabric.ComponentFactory

/** Registers the default native components on a component factory. */
object DefaultComponentsRegistry {
  @JvmStatic
  fun register(componentFactory: ComponentFactory) {
    // Records a name instead of registering native components.
    componentFactory.registeredComponents.add("default")
  }
}
