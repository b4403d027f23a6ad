// Stand-in for Firebase Functions' context-provider step (renamed internal): the served artifact has no such name.
package callable

import app.holder.Continuation
import app.holder.TokenTask
import ipc.proxy.TaskUtil

/** Builds the call context for [client] once the client is ready; [kind] tells a call by url (1) from one by name (0). */
class PrepareContinuation(@JvmField val client: CallableClient, @JvmField val options: CallOptions, @JvmField val kind: Int) :
  Continuation {
  /**
   * Always gives a context with no tokens in this stub, where Firebase Functions fetches the auth,
   * instance ID and App Check tokens first.
   */
  override fun then(task: TokenTask): Any? = TaskUtil.forResult(CallContext(null, null, null))
}
