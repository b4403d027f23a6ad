// Stand-in for Firebase Performance's PerfSession (renamed): no served class has this name.
package app.session

import android.content.Context

/** A performance session told of the app context. */
fun interface SessionListener {
  fun onContextSet(context: Context)
}
