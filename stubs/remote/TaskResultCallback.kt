// Stand-in for Play services' status callback binder (renamed internal): the served artifact has no such name.
package remote

import android.os.Binder
import app.holder.TaskSource

/** The binder a service calls back on; kind 0 completes the task source. */
class TaskResultCallback(val kind: Int, val source: TaskSource) : Binder()
