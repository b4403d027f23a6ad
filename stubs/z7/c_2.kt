// Stand-in for Mapbox android-gestures' MoveGestureDetector (obfuscated): the Mapbox gestures library is not served.
package z7

/** Detects a move with one or more fingers. */
class c_2 : h_2()
