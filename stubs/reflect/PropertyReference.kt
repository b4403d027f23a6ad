// Stand-in for Kotlin's KProperty as the merged code names it (renamed).
package reflect

/** The property a delegate serves, by name. */
open class PropertyReference(@JvmField val name: String)
