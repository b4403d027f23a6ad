// Stand-in for Glide's ByteBufferUtil.rewind (renamed): the code names it under this name.
package buffers

import java.nio.ByteBuffer

/** Byte buffer helpers. */
object ByteBuffers {
  /** Sets the position back to 0 and returns the same buffer. */
  @JvmStatic
  fun rewind(buffer: ByteBuffer): ByteBuffer {
    buffer.position(0)
    return buffer
  }
}
