// Stand-in for a Play services task callback (obfuscated): the served artifact has no such name.
package D5

/** Receives a remote call's outcome. */
open class i_2
