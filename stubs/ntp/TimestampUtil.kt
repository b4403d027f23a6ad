// Stand-in for Apache Commons Net's TimeStamp.getTime (renamed): the served library has no such names.
package ntp

/** Converts NTP timestamps to Java time. */
object TimestampUtil {
  /** The NTP timestamp [ntpValue] in milliseconds since 1970 (eras from 1900 and from 2036). */
  @JvmStatic
  fun toMillis(ntpValue: Long): Long {
    val seconds = (ntpValue ushr 32) and 0xffffffffL
    val fraction = Math.round(1000.0 * (ntpValue and 0xffffffffL) / 0x100000000L)
    val base = if (seconds and 0x80000000L == 0L) 2085978496000L else -2208988800000L
    return base + seconds * 1000 + fraction
  }
}
