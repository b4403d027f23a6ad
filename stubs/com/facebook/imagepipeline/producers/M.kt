// Stand-in for Fresco's NetworkFetchProducer fetch callback (obfuscated anonymous class): the served class is anonymous.
package com.facebook.imagepipeline.producers

/** The network fetcher's callback for one fetch: its fetch state [a] and the producer [b]. */
class M(@JvmField val a: FetchState, @JvmField val b: NetworkFetchProducer)
