// Stand-in for Sentry's ReplayRecording (obfuscated): the served class has no such name.
package io.sentry

/** A recording; [h] holds its events. */
class F0_2 {
  @JvmField var h: List<Any?>? = null
}
