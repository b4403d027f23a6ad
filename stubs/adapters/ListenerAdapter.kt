// Stand-in for appcompat's listener wrapper (renamed): the served artifact has no such name.
package adapters

/** Wraps the object a listener call is forwarded to. */
open class ListenerAdapter(@JvmField val target: Any?)
