// Stand-in for Firebase Instance ID's reply continuation (renamed internal): the served artifact has no such name.
package tasks

import app.holder.TokenTask

/** Reads the registration id from a finished task. */
interface TaskContinuation {
  @Throws(Exception::class)
  fun extractRegistrationId(task: TokenTask): Any?
}
