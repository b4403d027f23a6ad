// Stand-in for Firebase Performance's TransportManager (renamed): no served class has this name.
package app.sender

import app.metrics.Message
import app.metrics.ProcessState

/** Sends built metrics; the sent ones are kept. */
class DataSender {
  @JvmField val sent: MutableList<Pair<Any?, ProcessState>> = ArrayList()

  /**
   * Only appends the built message and its state to sent and dispatches nothing, unlike Firebase
   * Performance's TransportManager, which queues the metric for upload.
   */
  fun send(builder: Message.Builder, state: ProcessState) {
    sent.add(builder.message to state)
  }
}
