// Stand-in for Apache Commons Net's NtpV3Impl (renamed): the served library has no such names.
package ntp

import java.net.DatagramPacket

/** A 48-byte NTP packet buffer and the datagram that receives into it. */
class NtpPacket {
  @JvmField val buffer = ByteArray(48)
  @JvmField var packet: DatagramPacket? = null

  /** The 64-bit NTP timestamp stored big-endian at [offset]. */
  fun field(offset: Int): Timestamp {
    var value = 0L
    for (i in 0 until 8) {
      value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
    }
    return Timestamp(value)
  }

  /** One raw NTP timestamp: seconds in the upper 32 bits, the fraction in the lower 32. */
  class Timestamp(@JvmField val value: Long)
}
