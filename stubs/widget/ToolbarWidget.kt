// Stand-in for a renamed library's status listener: no served class has this name.
package widget

import com.facebook.imagepipeline.nativecode.b_2
import statusinfo.StatusDetails

/** Told when a status changes from [previousStatus] to [status]. */
fun interface ToolbarWidget {
  fun onStatusChanged(previousStatus: b_2, status: b_2?, details: StatusDetails?)
}
