// Stand-in for WorkManager's Operation.State.FAILURE (obfuscated): WorkManager is not on the class path here.
package L0

import zc.a_2

/** An operation that failed with [a]. */
class q_2(@JvmField val a: Throwable) : a_2()
