// Stand-in for Firebase's CustomThreadFactory (renamed): firebase-common's class is package-private.
package concurrent

import android.os.StrictMode

/** The thread priority and the StrictMode policy (null: leave it) that the factory's threads start with. */
class PriorityThreadFactory(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
