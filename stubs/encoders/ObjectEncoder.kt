// Stand-in for Firebase's ObjectEncoder as the protobuf encoder takes it (renamed).
package encoders

import protobuf.ProtobufEncoderContext

/** Writes one value's fields to an encoder context. */
interface ObjectEncoder {
  fun encode(value: Any, context: ProtobufEncoderContext)
}
