// Stand-in for React Native's TurboModule manager delegate builder (renamed): the React Native runtime cannot run on the JVM.
package reactsupport

import providers.CxxProviderAdapter

/** Collects the C++ packages of the TurboModule manager. */
class TurboModuleDelegateBuilder {
  val cxxReactPackages: MutableList<CxxProviderAdapter> = mutableListOf()
}
