// Stand-in for Sentry's OutboxSender (obfuscated): the served artifact has no such name.
package io.sentry

/** Sends the envelopes found in the outbox through the hub. */
class x0_2(
  @JvmField val hub: B_2?,
  @JvmField val envelopeReader: Any?,
  @JvmField val serializer: x1_2.Serializer?,
  @JvmField val logger: x1_2.Logger,
  @JvmField val flushTimeoutMillis: Long,
  @JvmField val maxQueueSize: Int,
)
