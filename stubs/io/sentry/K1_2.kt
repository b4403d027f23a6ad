// Stand-in for Sentry's SpanContext (obfuscated): the served class has no such name.
package io.sentry

import io.sentry.protocol.t_2

/** A trace id, span id, operation and its origin [o]. */
class K1_2(
  @JvmField val traceId: t_2,
  @JvmField val spanId: M1_2,
  @JvmField val operation: String,
  @JvmField val parentSpanId: M1_2?,
  @JvmField val sampled: Any?
) {
  @JvmField var o: String? = null

  override fun toString(): String = "{\"trace_id\":\"$traceId\",\"span_id\":\"$spanId\",\"op\":\"$operation\",\"origin\":\"$o\"}"
}
