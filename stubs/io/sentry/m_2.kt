// Stand-in for Sentry's cached-envelope send hint (obfuscated private class): the served artifact keeps it private.
package io.sentry

/** A hint for sending the cached file [filePath]; the file counts as processed once sent. */
class m_2(
  @JvmField val flushTimeoutMillis: Long,
  @JvmField val logger: ILogger,
  @JvmField val filePath: String,
  @JvmField val processedFiles: MutableCollection<String>,
)
