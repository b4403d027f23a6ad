// Stand-in for the pair type a merged pair's equals compares with (obfuscated): no served artifact has this name.
package Q

/** A pair of two values. */
open class b_2
