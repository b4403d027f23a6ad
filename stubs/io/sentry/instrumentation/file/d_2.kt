// Stand-in for Sentry's SentryFileOutputStream built from its init data (obfuscated): that constructor is private in the served artifact.
package io.sentry.instrumentation.file

import app.location.token.KeyStoreCipher
import io.sentry.P_2
import java.io.File
import java.io.FileOutputStream

/**
 * Writes through to the wrapped stream and records the file and byte count on the span, which ends
 * on close. The init data holds the file, the span, the stream and the options, in that order.
 */
class d_2(data: KeyStoreCipher) : FileOutputStream((data.third as FileOutputStream).fd) {
  private val file = data.first as File?
  private val span = data.second as P_2?
  private val delegate = data.third as FileOutputStream
  private var written = 0L

  override fun write(b: Int) {
    delegate.write(b)
    written++
  }

  override fun write(b: ByteArray) {
    delegate.write(b)
    written += b.size
  }

  override fun write(b: ByteArray, off: Int, len: Int) {
    delegate.write(b, off, len)
    written += len
  }

  override fun close() {
    try {
      delegate.close()
    } finally {
      span?.let {
        // Records the path always, where the real stream adds it only when the options allow
        // sending personal data.
        it.data["file.path"] = file?.absolutePath
        it.data["file.size"] = written
        it.finish()
      }
    }
  }
}
