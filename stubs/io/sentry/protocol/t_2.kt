// Stand-in for Sentry's SentryId (obfuscated): the served class has no such name.
package io.sentry.protocol

import java.util.UUID

/** A 32-hex-digit id; [h] is the empty id. */
data class t_2(@JvmField val text: String) {
  constructor() : this(UUID.randomUUID().toString().replace("-", ""))

  override fun toString(): String = text

  companion object {
    @JvmField val h = t_2("00000000000000000000000000000000")
  }
}
