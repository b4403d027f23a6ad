// Stand-in for React Native Firebase's native event (renamed): the library is served only through npm.
package dispatch

/** An event for JavaScript: its name and body. */
class PendingEntry(@JvmField val key: String, @JvmField val body: Any?)
