// Stand-in for Sentry's ObjectWriter (obfuscated, with its own member names): the served interface has other members.
package io.sentry

/** Writes JSON-like values. */
interface w0_2 {
  fun nullValue(): w0_2
  fun serializeValue(logger: ILogger, o: Any?)
  fun writeValue(logger: ILogger, o: Any?): w0_2
  fun writeNothing(lenient: Boolean)
  fun value(flag: Boolean?): w0_2
  fun value(flag: Boolean): w0_2
  fun value(number: Number): w0_2
  fun value(l: Long): w0_2
  fun value(d: Double): w0_2
  fun name(name: String): w0_2
  fun startObject(): w0_2
  fun key(text: String): w0_2
  fun endObject(): w0_2
}
