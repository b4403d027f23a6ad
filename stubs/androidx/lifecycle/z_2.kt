// Stand-in for androidx.lifecycle's Observer (obfuscated internal): the served artifact has no such name.
package androidx.lifecycle

/** Hears a live value change. */
interface z_2 {
  fun D(o: Any?)
}
