// Stand-in for Play services' ICancelToken (renamed internal): the served artifact has no such name.
package app.common

import android.os.IInterface

/** Cancels a running service call. */
interface CancelToken : IInterface {
  fun cancel()
}
