// Stand-in for Play services' Tasks (renamed): the code names it under this name.
package ipc.proxy

import app.holder.TokenTask

/** Makes completed tasks. */
object TaskUtil {
  @JvmStatic
  fun forResult(result: Any?): TokenTask = TokenTask().also { it.setResult(result) }
}
