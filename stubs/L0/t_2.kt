// Stand-in for WorkManager's Operation (obfuscated): WorkManager is not on the class path here.
package L0

import zc.a_2

/** A unit of WorkManager's own work; [b] is the state of one still running. */
interface t_2 {
  companion object {
    @JvmField val b: a_2 = object : a_2() {}
  }
}
