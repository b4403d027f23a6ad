// Stand-in for Fresco's MultiplexProducer.Multiplexer (obfuscated): the served class is package-private, its members private.
package com.facebook.imagepipeline.producers

import android.util.Pair
import com.facebook.imagepipeline.common.Priority
import java.util.concurrent.CopyOnWriteArraySet

/**
 * One shared fetch for the consumers [b] (consumer and context pairs) of producer [h]; [f] is the
 * shared fetch's context, null until it starts. [j], [k] and [l] bring its intermediate-result,
 * prefetch and priority settings in line with the consumers and give the callbacks to tell.
 */
class L_2(@JvmField val h: MultiplexProducer<*, *>) {
  @JvmField val b: CopyOnWriteArraySet<Pair<*, *>> = CopyOnWriteArraySet()
  @JvmField var f: BaseProducerContext? = null

  @Synchronized
  fun j(): List<ProducerContextCallbacks>? =
    f?.setIsIntermediateResultExpectedNoCallbacks(b.any { (it.second as ProducerContext).isIntermediateResultExpected })

  @Synchronized
  fun k(): List<ProducerContextCallbacks>? = f?.setIsPrefetchNoCallbacks(b.all { (it.second as ProducerContext).isPrefetch })

  @Synchronized
  fun l(): List<ProducerContextCallbacks>? =
    f?.setPriorityNoCallbacks(b.fold(Priority.LOW) { priority, pair -> Priority.getHigherPriority(priority, (pair.second as ProducerContext).priority) })
}
