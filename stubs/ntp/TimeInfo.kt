// Stand-in for Apache Commons Net's TimeInfo (renamed fields): the served library has no such names.
package ntp

/** An NTP reply, the local time it arrived, and the delay and offset worked out from it. */
class TimeInfo(@JvmField val packet: NtpPacket, @JvmField val destinationTime: Long) {
  /**
   * Stays false, with offset and delay null, while Commons Net's TimeInfo constructor computes
   * them at once.
   */
  @JvmField var detailsComputed = false
  @JvmField var notes: MutableList<String>? = null
  @JvmField var offset: Long? = null
  @JvmField var delay: Long? = null
}
