// Stand-in for Auth0's thread switcher (renamed): the served class has no such name.
package app.common

import java.util.concurrent.Executor

/** Posts callbacks to [executor]. */
class CallbackExecutor(@JvmField val executor: Executor) {
  fun post(runnable: Runnable) {
    executor.execute(runnable)
  }
}
