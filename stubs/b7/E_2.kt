// Stand-in for Firebase Performance's TraceMetric message and builder (obfuscated): Firebase Performance is not served here.
package b7

import X6.a_2

/** A trace metric; [D] starts a builder, whose field h is the message it fills and h() returns it. */
class E_2 {
  @JvmField var name: String? = null
  @JvmField var clientStartTimeUs: Long = 0
  @JvmField var durationUs: Long = 0
  @JvmField val counters: MutableMap<String, Long> = LinkedHashMap()
  @JvmField val subtraces: MutableList<E_2> = ArrayList()
  @JvmField val customAttributes: MutableMap<String, String> = LinkedHashMap()
  @JvmField val perfSessions: MutableList<a_2> = ArrayList()

  @JvmField val h: E_2 = this

  fun q(name: String?) {
    this.name = name
  }

  fun o(startUs: Long) {
    clientStartTimeUs = startUs
  }

  fun p(duration: Long) {
    durationUs = duration
  }

  fun n(count: Long, name: String) {
    counters[name] = count
  }

  fun m(subtrace: E_2) {
    subtraces.add(subtrace)
  }

  /** Makes the message writable; it always is here. */
  fun j() {}

  fun h(): E_2 = this

  companion object {
    @JvmStatic
    fun D(): E_2 = E_2()

    @JvmStatic
    fun o(message: E_2): MutableMap<String, String> = message.customAttributes

    @JvmStatic
    fun q(message: E_2, sessions: List<a_2>) {
      message.perfSessions.addAll(sessions)
    }
  }
}
