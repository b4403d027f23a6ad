// Stand-in for Play services' ListenerHolder.ListenerKey (renamed internal): the served artifact has no such name.
package app.api

/** Identifies a registered listener. */
class ListenerKey(val listener: Any?, val type: String)
