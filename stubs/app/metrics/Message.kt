// Stand-in for Firebase Performance's PerfMetric message (renamed): no served class has this name.
package app.metrics

/** A metric holding one network, trace or gauge entry. */
class Message {
  @JvmField var entry: Any? = null

  /** Builds a message. */
  class Builder {
    @JvmField var message: Any? = Message()

    /** Gives the builder its own copy of the message before a change. */
    fun copyOnWrite() {
      // Copies every time; protobuf-lite builders copy only after the message was built.
      message = Message().also { it.entry = (message as Message).entry }
    }
  }

  companion object {
    @JvmStatic fun newBuilder(): Builder = Builder()

    @JvmStatic fun setNetworkEntry(message: Message, entry: NetworkEntry) {
      message.entry = entry
    }

    @JvmStatic fun setTraceEntry(message: Message, entry: TraceEntry) {
      message.entry = entry
    }

    @JvmStatic fun setGaugeEntry(message: Message, entry: GaugeEntry) {
      message.entry = entry
    }
  }
}
