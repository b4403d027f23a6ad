// Stand-in for Firebase Performance's device cache (renamed): Firebase Performance is not on the class path here.
package app.perf

import android.content.SharedPreferences

/** Holds the performance preferences once they are opened. */
class PerfPreferences {
  @JvmField @Volatile var preferences: SharedPreferences? = null
}
