// Stand-in for the map library's event (renamed React Native library): the library is served only through npm.
package app.events

import com.facebook.react.bridge.WritableMap

/** An event sent to JavaScript. */
interface Event {
  fun getKey(): String
  fun getType(): String
  fun toEventMap(): WritableMap
}
