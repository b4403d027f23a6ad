// Stand-in for androidx.activity's dark-mode detector lambda (obfuscated internal): the served artifact has no such name.
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources

/** Tells whether the resources are in night mode. */
class F_2 : (Resources) -> Boolean {
  override fun invoke(resources: Resources): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

  companion object {
    @JvmField val c = F_2()
  }
}
