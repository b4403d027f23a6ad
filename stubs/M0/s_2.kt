// Stand-in for Mapbox android-gestures' AndroidGesturesManager (obfuscated fields): the Mapbox gestures library is not served.
package M0

import z7.c_2
import z7.i_2

/** The map's gesture detectors: rotation [d] and move [g_2]. */
class s_2 {
  @JvmField val d: i_2 = i_2()
  @JvmField val g_2: c_2 = c_2()
}
