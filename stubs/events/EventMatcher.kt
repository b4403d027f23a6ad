// Stand-in for a React Native event filter (renamed): the React Native runtime cannot run on the JVM.
package events

/** Tells whether an event is for a view tag and name. */
interface EventMatcher {
  fun isEventFor(viewTag: Int, eventName: String): Boolean
}
