/*
 * Presents a ByteString, an okio Buffer or a buffered okio source as a java.io.InputStream. The
 * kind fixed at construction selects the branch in every method and the type that wrapped is cast
 * to. The ByteString constructor always picks 0, while the BufferedSource constructor takes kind
 * from its caller. Only kind 0 supports mark and reset. The other kinds use InputStream's
 * defaults, which report no mark support and make reset throw IOException.
 */
package com.google.protobuf

import okio.Buffer
import okio.BufferedSource
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.InvalidMarkException

/**
 * Adapts one of three sources to InputStream, chosen by kind. Each method branches on kind and
 * casts wrapped to match.
 */
class SourceInputStream : InputStream {

    // Kind of the wrapped source: 0 = ByteBuffer, 1 = Buffer, 2 = RealBufferedSource.
    @JvmField
    val kind: Int

    /**
     * wrapped must hold the type kind names. The casts fail with ClassCastException on first use
     * otherwise.
     */
    @JvmField
    val wrapped: kotlin.Any

    /**
     * kind is stored unchecked. Pass 1 for a Buffer and 2 for a RealBufferedSource.
     */
    constructor(source: BufferedSource, kind: Int) : super() {
        this.kind = kind
        wrapped = source
    }

    /**
     * Always produces kind 0, so this stream supports mark and reset, and available() reports the
     * exact number of bytes left.
     */
    constructor(fromBuffer: ByteString) : super() {
        kind = 0
        // slice() keeps its own position and mark, starting at the source's current position, so
        // reads here never move fromBuffer's buffer.
        wrapped = fromBuffer.asReadOnlyByteBuffer().slice()
    }

    @Throws(IOException::class)
    override fun read(): Int {
        // Every branch returns a byte as 0 to 255, or -1 at end. Only kind 2 checks for a closed
        // source and throws IOException.
        when (kind) {
            0 -> {
                val source = wrapped as ByteBuffer
                return if (!source.hasRemaining()) {
                    -1
                } else {
                    // Masking keeps bytes non-negative so -1 only means end of stream. For
                    // example, byte -1 becomes 255.
                    source.get().toInt() and 255
                }
            }

            1 -> {
                val buffer = wrapped as Buffer
                // An empty Buffer is end of stream; nothing refills it.
                return if (buffer.size <= 0L) {
                    -1
                } else {
                    // The size check above guarantees a byte, so readByte here never reaches end
                    // of data.
                    buffer.readByte().toInt() and 255
                }
            }

            else -> {
                val source = wrapped as BufferedSource
                return if (!source.isOpen) {
                    throw IOException("closed")
                } else {
                    val buffer = source.buffer
                    // Refill only once buffered bytes run out, pulling at most 8192 bytes. -1 from
                    // the underlying source means end of stream.
                    if (buffer.size == 0L && !source.request(1L)) {
                        -1
                    } else {
                        // Either bytes were already buffered or request(1) returned true, so
                        // readByte has at least one byte and cannot hit end of data.
                        buffer.readByte().toInt() and 255
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        when (kind) {
            0 -> {
                // Kind 0 does no bounds check of its own, so ByteBuffer.get throws
                // IndexOutOfBoundsException for a bad range. With len 0 and bytes left, 0 is
                // returned rather than -1.
                val source = wrapped as ByteBuffer
                return if (!source.hasRemaining()) {
                    -1
                } else {
                    // Clamped so get never underflows. With len 100 and 30 remaining, 30 bytes are
                    // copied and 30 is returned.
                    val count = Math.min(len, source.remaining())
                    source.get(b, off, count)
                    count
                }
            }

            1 -> {
                // okio's Buffer.read checks the range itself and returns -1 once the buffer is
                // empty, which matches the other kinds' end signal.
                return (wrapped as Buffer).read(b, off, len)
            }

            else -> {
                val source = wrapped as BufferedSource
                return if (!source.isOpen) {
                    throw IOException("closed")
                } else {
                    // Bounds are checked before any refill, so a bad range consumes nothing from
                    // the underlying source.
                    if (off < 0 || len < 0 || len > b.size - off) throw ArrayIndexOutOfBoundsException("size=${b.size} offset=$off byteCount=$len")
                    val buffer = source.buffer
                    if (buffer.size == 0L && !source.request(1L)) {
                        -1
                    } else {
                        // May return fewer than len bytes: only what is buffered now.
                        buffer.read(b, off, len)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun available(): Int {
        when (kind) {
            // ByteBuffer.remaining is the exact count left, so for kind 0 a result of 0 does mean
            // end of stream.
            0 -> return (wrapped as ByteBuffer).remaining()

            // size is a Long. 3_000_000_000 reports as 2147483647 instead of wrapping negative.
            1 -> return Math.min((wrapped as Buffer).size, Int.MAX_VALUE.toLong()).toInt()

            else -> {
                val source = wrapped as BufferedSource
                return if (!source.isOpen) {
                    throw IOException("closed")
                } else {
                    // Counts buffered bytes only and never reads ahead, so 0 does not mean end of
                    // stream.
                    Math.min(source.buffer.size, Int.MAX_VALUE.toLong()).toInt()
                }
            }
        }
    }

    /**
     * Kind 0 and any other unlisted kind reach InputStream.close, which does nothing, so those
     * streams also stay readable.
     */
    @Throws(IOException::class)
    override fun close() {
        // Kind 1 stays readable after close. Kind 2 closes the source, so later reads throw
        // "closed".
        when (kind) {
            1 -> {}
            2 -> (wrapped as BufferedSource).close()
            else -> super.close()
        }
    }

    override fun mark(readlimit: Int) {
        when (kind) {
            // ByteBuffer.mark ignores readlimit. The mark lasts until reset or a new mark.
            0 -> (wrapped as ByteBuffer).mark()
            else -> super.mark(readlimit)
        }
    }

    /**
     * Returns true only for kind 0. The others get InputStream's false, so mark does nothing there
     * and reset throws.
     */
    override fun markSupported(): Boolean {
        return if (kind != 0) {
            super.markSupported()
        } else {
            true
        }
    }

    @Throws(IOException::class)
    override fun reset() {
        when (kind) {
            // Moves the position back to the mark, so bytes are read again. For example, mark,
            // read 3 bytes, then reset, and available() has grown by 3.
            0 -> {
                // Resetting without a mark throws the unchecked InvalidMarkException, rethrown as
                // the IOException that reset declares.
                try {
                    (wrapped as ByteBuffer).reset()
                } catch (e: InvalidMarkException) {
                    throw IOException(e)
                }
            }

            else -> {
                super.reset()
            }
        }
    }

    /**
     * Kinds 1 and 2 give the wrapped object's own text followed by .inputStream(). Kind 0 falls
     * back to Object's class-name-and-hash text.
     */
    override fun toString(): String {
        when (kind) {
            1 -> return "$wrapped.inputStream()"

            2 -> return "$wrapped.inputStream()"

            else -> return super.toString()
        }
    }
}
