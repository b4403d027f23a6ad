// Stand-in for React Native's linear-gradient direction keywords (renamed): the React Native runtime cannot run on the JVM.
package gradient

/** The corner a keyword gradient runs to. */
enum class GradientDirection {
  TO_BOTTOM_LEFT,
  TO_BOTTOM_RIGHT,
  TO_TOP_LEFT,
  TO_TOP_RIGHT,
}
