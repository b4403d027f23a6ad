// Stand-in for Sentry's SpanId (obfuscated): the served class has no such name.
package io.sentry

import java.util.UUID

/** A 16-hex-digit span id. */
data class M1_2(@JvmField val text: String = UUID.randomUUID().toString().replace("-", "").substring(0, 16)) {
  override fun toString(): String = text
}
