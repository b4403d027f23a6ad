// Stand-in for a Firebase internal that a merged class is built from (obfuscated): the served artifact has no such name.
package G6

/** A Firebase component handle. */
open class b_2
