// Stand-in for protobuf's NioByteString (obfuscated): the served protobuf-javalite keeps that class package-private.
package com.google.protobuf

import java.nio.ByteBuffer

/** A byte string backed by the ByteBuffer [c]. */
class F0_2(@JvmField val c: ByteBuffer)
