// Stand-in for Fresco's DecodeProducer.ProgressiveDecoder (obfuscated): the served class is package-private, its members private.
package com.facebook.imagepipeline.producers

/** A progressive decoder: its producer context [e], its decode job scheduler [g_2], and whether it is finished ([f]). */
class S_2(@JvmField val e: ProducerContext, @JvmField val g_2: JobScheduler) {
  @JvmField @Volatile var f: Boolean = false
}
