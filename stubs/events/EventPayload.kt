// Stand-in for React Native's Event and its touch event data (renamed internals): the React Native runtime cannot run on the JVM.
package events

/** An event for JavaScript: its name, the view it is for, and for touches the touches. */
open class EventPayload() {
  @JvmField val touches: MutableList<Map<String, Any?>> = ArrayList()
  @JvmField var eventName: String? = null
  @JvmField var viewTag: Int = 0

  constructor(eventName: String, viewTag: Int) : this() {
    this.eventName = eventName
    this.viewTag = viewTag
  }

  override fun toString(): String = "$eventName view $viewTag"
}
