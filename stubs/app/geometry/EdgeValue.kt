// Stand-in for react-native-safe-area-context's SafeAreaViewEdgeModes under a renamed name: the library is served only through npm.
package app.geometry

/** How a safe-area view treats one edge's inset. */
enum class EdgeValue {
  OFF,
  ADDITIVE,
  MAXIMUM,
}
