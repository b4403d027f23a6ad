// Stand-in for React Native's C++ package provider adapter (merged lambda): C++ packages cannot run on the JVM.
package providers

/** Wraps a provider of a C++ React package. */
class CxxProviderAdapter(val provider: Any, val kind: Int)
