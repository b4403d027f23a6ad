// Stand-in for Firebase Performance's PerfSession (obfuscated): Firebase Performance is not served here.
package X6

/** One performance session. */
class a_2(@JvmField val sessionId: String) {
  companion object {
    /** The sessions as an array, or null when there are none. */
    @JvmStatic
    fun b(sessions: List<a_2>): Array<a_2>? = if (sessions.isEmpty()) null else sessions.toTypedArray()
  }
}
