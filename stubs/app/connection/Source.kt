// Stand-in for OkHttp's RoutePlanner (renamed internal): the served artifact has no such name.
package app.connection

import java.io.IOException
import java.util.ArrayDeque

/** Hands out connect plans for a call, deferred ones first. */
open class Source(@JvmField val call: Call, private val plans: MutableList<Plan>) {
  @JvmField val deferredPlans = ArrayDeque<Plan>()

  /** The next plan to try. */
  fun plan(): Plan = deferredPlans.pollFirst() ?: plans.removeAt(0)

  /** Tells whether another plan is left. */
  fun hasNext(failedConnection: Connection?): Boolean = deferredPlans.isNotEmpty() || plans.isNotEmpty()

  /** The call connecting. */
  class Call {
    @JvmField var canceled = false
  }

  /** The outcome of one connect step. */
  class ConnectResult(@JvmField val nextPlan: Plan?, @JvmField val failure: IOException?)

  /** One way to connect. */
  interface Plan {
    fun isReady(): Boolean
    fun connectTcp(): ConnectResult
    fun connectTls(): ConnectResult
    fun handleSuccess(): Connection
  }
}
