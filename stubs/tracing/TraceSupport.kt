// Stand-in for androidx.core's TraceCompat class state (renamed): the served class keeps it private.
package tracing

import android.os.Trace

/** The app trace tag, read once as TraceCompat does; 0 when the platform hides it. */
object TraceSupport {
  /**
   * TraceCompat reflects only below Android 10.
   */
  @JvmField val level: Long = try {
    Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
  } catch (e: Exception) {
    0L
  }
}
