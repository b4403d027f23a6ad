// Stand-in for Firebase's fallback encoder of the protobuf encoder (renamed).
package encoderconfig

/** Encodes a value no registered encoder handles; by default it refuses. */
open class ValueEncoderFallback {
  open fun encode(value: Any): ByteArray =
    throw com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)
}
