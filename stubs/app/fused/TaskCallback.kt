// Stand-in for Play services' location status callback (renamed internal): the served artifact has no such name.
package app.fused

import android.os.Binder
import app.holder.TaskSource

/** The binder the location service calls back on; kind 0 completes the task source. */
class TaskCallback(val kind: Int, val source: TaskSource) : Binder()
