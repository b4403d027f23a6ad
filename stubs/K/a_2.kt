// Stand-in for androidx.core's SupportMenuItem (obfuscated internal): the served artifact has no such name.
package K

import android.view.MenuItem

/** A menu item with the support extensions. */
interface a_2 : MenuItem
