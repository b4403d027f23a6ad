// Stand-in for appcompat's MenuItemWrapperICS (obfuscated internal): the served artifact has no such name.
package m

import android.content.Context
import android.view.MenuItem

/** Wraps a support menu item as a framework menu item. */
class s_2(val context: Context, val item: K.a_2) : MenuItem by item
