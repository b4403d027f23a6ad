// Stand-in for React Native's touch event type names (renamed internal): the React Native runtime cannot run on the JVM.
package constants

/** The native names of the touch events, as React Native registers them. */
object UiConstants {
  @JvmField
  val eventNames: List<String> = listOf("topTouchStart", "topTouchEnd", "topTouchMove", "topTouchCancel")
}
