// Stand-in for androidx.activity's SystemBarStyle (obfuscated constructor): the served class has no public constructor.
package androidx.activity

import android.content.res.Resources

/** A system bar style: the scrim for light and for dark mode, and how dark mode is detected. */
class G_2(val lightScrim: Int, val darkScrim: Int, val detectDarkMode: (Resources) -> Boolean) {
  fun getScrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}
