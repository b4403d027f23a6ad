// Stand-in for a logger interface (obfuscated): the served artifact has no such name.
package Ma

/** A logger. */
interface a_2
