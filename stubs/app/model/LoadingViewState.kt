// Stand-in for React Native's DevLoadingViewImplementation (renamed): the React Native runtime cannot run on the JVM.
package app.model

/** The dev loading popup: its [host], the [popup] when shown and its [textView]. */
class LoadingViewState(@JvmField val host: Any?) {
  @JvmField var popup: Any? = null
  @JvmField var textView: Any? = null
}
