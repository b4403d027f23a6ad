// Stand-in for Play services' OnCompleteListener (renamed, other member name): the served artifact has no such name.
package tasks

import app.holder.TokenTask

/** Hears that a task completed. */
interface TaskCompleteListener {
  fun onTaskComplete(task: TokenTask)
}
