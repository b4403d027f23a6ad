// Stand-in for a Play services status callback binder (obfuscated): the served artifact has no such name.
package u5

import android.os.Binder

/** Kind 1 hands the remote status to [callback]. */
class i_2(@JvmField val kind: Int, @JvmField val callback: Any?) : Binder()
