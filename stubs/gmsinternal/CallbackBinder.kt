// Stand-in for Play services' settings callback binder (renamed): no served class has this name.
package gmsinternal

import android.os.Binder

/** A binder that completes [source] when the call answers. */
class CallbackBinder(val kind: Int, @JvmField val source: Any?) : Binder()
