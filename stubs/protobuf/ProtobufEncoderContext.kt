// Stand-in for Firebase's ProtobufDataEncoderContext (renamed; the served class is package-private).
package protobuf

import encoderconfig.ValueEncoderFallback
import java.io.OutputStream

/** Where encoders write: the stream and the encoders for nested objects and values. */
class ProtobufEncoderContext(
  @JvmField val output: OutputStream,
  @JvmField val objectEncoders: Map<*, *>,
  @JvmField val valueEncoders: Map<*, *>,
  @JvmField val fallbackEncoder: ValueEncoderFallback,
)
