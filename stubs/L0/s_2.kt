// Stand-in for WorkManager's Operation.State.SUCCESS (obfuscated): WorkManager is not on the class path here.
package L0

import zc.a_2

/** An operation that succeeded. */
class s_2 : a_2()
