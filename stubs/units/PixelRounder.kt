// Stand-in for React Native's PixelUtil (renamed): the React Native runtime cannot run on the JVM.
package units

import android.content.res.Resources

/** Converts lengths from density-independent points to screen pixels. */
object PixelRounder {
  /** [value] points in pixels at the screen's density. */
  @JvmStatic
  fun round(value: Float): Float = value * Resources.getSystem().displayMetrics.density
}
