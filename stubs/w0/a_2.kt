// Stand-in for Room's Migration (obfuscated): the code names it under this name.
package w0

/** A migration from version [a] to version [b]. */
open class a_2(@JvmField val a: Int, @JvmField val b: Int)
