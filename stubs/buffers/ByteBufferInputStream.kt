// Stand-in for Glide's ByteBufferStream (renamed): the code names it under this name.
package buffers

import java.io.InputStream
import java.nio.ByteBuffer

/** Reads a byte buffer from its position to its limit. */
class ByteBufferInputStream(private val buffer: ByteBuffer) : InputStream() {
  /**
   * Lacks mark and reset, so markSupported stays false as in InputStream, unlike Glide's
   * ByteBufferStream, which can mark the buffer position and reset to it.
   */
  override fun read(): Int = if (buffer.hasRemaining()) buffer.get().toInt() and 0xFF else -1

  override fun read(bytes: ByteArray, offset: Int, length: Int): Int {
    if (!buffer.hasRemaining()) return -1
    val count = minOf(length, buffer.remaining())
    buffer.get(bytes, offset, count)
    return count
  }

  override fun available(): Int = buffer.remaining()
}
