// Stand-in for the package-info flags helper (obfuscated library internal): no served class has this name.
package S

import android.content.pm.PackageManager

/** The flags the package info is read with. */
object d_2 {
  /** Asks for the requested permissions, which the app context reports as granted or not. */
  @JvmStatic
  fun d(): Int = PackageManager.GET_PERMISSIONS
}
