// Stand-in for React Native's touch event data (renamed internal): the React Native runtime cannot run on the JVM.
package events

/** The touches of one event, sent to JavaScript with it. */
open class EventPayload {
  @JvmField val touches: MutableList<Map<String, Any?>> = ArrayList()
}
