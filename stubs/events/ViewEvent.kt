// Stand-in for React Native's Event (renamed): the React Native runtime cannot run on the JVM.
package events

/** An event of one view. */
open class ViewEvent(@JvmField val viewTag: Int, @JvmField val eventName: String)
