// Stand-in for Play services' status callback binder (renamed): no served class has this name.
package gmsapi

import android.os.Binder

/** A binder that reports a call's result to [holder]. */
class ResultBinder(@JvmField val holder: Any?) : Binder()
