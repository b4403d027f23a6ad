// Stand-in for androidx.activity's default scrim colours (obfuscated internal): the served artifact has no such name.
package androidx.activity

import android.graphics.Color

/** The default navigation bar scrims: [a] for light mode, [b] for dark mode. */
object p_2 {
  @JvmField val a: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
  @JvmField val b: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
