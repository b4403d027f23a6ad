// Stand-in for Mapbox android-gestures' RotateGestureDetector (obfuscated): the Mapbox gestures library is not served.
package z7

/** Detects two-finger rotation. */
class i_2 : h_2()
