// Stand-in for Apache Commons Net's NTPUDPClient state (renamed): the served library has no such names.
package ntp

import net.DatagramClient

/** The socket state of an NTP client and the protocol version it sends. */
class NtpSession : DatagramClient() {
  @JvmField var version = 3
}
