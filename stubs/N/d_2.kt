// Stand-in for androidx.core's CancellationSignal (obfuscated internal): the served artifact has no such name.
package N

/** A signal an operation waits on. */
class d_2
