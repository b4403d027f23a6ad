// Stand-in for Apache Commons Net's DatagramSocketClient (renamed, with renamed fields): the served library has no such names.
package net

import java.net.DatagramSocket

/** A client over one UDP socket, opened on first use. */
open class DatagramClient {
  @JvmField var socket: DatagramSocket? = null
  @JvmField var opened = false
  /** How sockets are made; only the default, a plain DatagramSocket, exists. */
  @JvmField var mode: Any? = DEFAULT_MODE

  companion object {
    /**
     * A plain string here, while Commons Net's DatagramSocketClient defaults to a
     * DefaultDatagramSocketFactory.
     */
    @JvmField val DEFAULT_MODE: Any = "datagram"
  }
}
