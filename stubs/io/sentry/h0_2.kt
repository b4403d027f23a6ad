// Stand-in for Sentry's JsonSerializable (obfuscated, paired with the writer w0_2): the served interface takes another writer type.
package io.sentry

/** A value that writes itself. */
interface h0_2 {
  fun serialize(writer: w0_2, logger: ILogger)
}
