// Stand-in for Play services' Clock (renamed internal): the served artifact has no such name.
package app.time

/** Tells the wall-clock time. */
interface TimeSource {
  fun currentTimeMillis(): Long
}
