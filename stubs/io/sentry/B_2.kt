// Stand-in for Sentry's IHub as the merged code takes it (obfuscated): the served artifact has no such name.
package io.sentry

/** The hub events are sent through: its options, transaction and active span. */
open class B_2 {
  @JvmField var options: SentryOptions = SentryOptions()
  @JvmField var transaction: P_2? = null
  @JvmField var span: P_2? = null

  /** The hub's options. */
  fun y(): SentryOptions = options

  /** The bound transaction, or null. */
  fun n(): P_2? = transaction

  /** The active span, or null. */
  fun r(): P_2? = span ?: transaction

  companion object {
    /** The current hub. */
    @JvmField var a: B_2 = B_2()
  }
}
