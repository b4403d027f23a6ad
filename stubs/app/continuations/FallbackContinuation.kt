// Stand-in for Firebase Messaging's result continuation (obfuscated merged lambda): the served artifact has no such name.
package app.continuations

import app.holder.PendingTask
import app.holder.TaskContinuation
import app.holder.TokenTask

/** Kind 4: a delivery through the service binding always reports 403 to the broadcast. */
class FallbackContinuation(@JvmField val kind: Int) : TaskContinuation {
  override fun snapshotList(h: PendingTask): Any? = throw UnsupportedOperationException()

  override fun handleResult(tokenTask: TokenTask): Any? = 403
}
