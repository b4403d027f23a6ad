/*
 * Runs producer-context callbacks by a numeric kind, casting body and blockRef to the types that
 * kind expects. On cancellation, kind 0 closes a data source, 1 cancels a fetch future, 2 removes
 * a consumer pair, 3 drops a held encoded image, and any other kind cancels a queued runnable.
 * Only kinds 2 and 3 react to the other callbacks.
 */
package app.pipeline

import android.os.Looper
import android.util.Pair
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.image.EncodedImage
import app.scheduling.TaskRunner
import com.facebook.imagepipeline.producers.StatefulProducerRunnable
import com.facebook.imagepipeline.producers.L_2
import com.facebook.imagepipeline.producers.M
import com.facebook.imagepipeline.producers.S_2
import com.facebook.imagepipeline.producers.ThreadHandoffProducer
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueueImpl
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.BaseProducerContext
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks
import com.facebook.imagepipeline.producers.ProducerContextCallbacks
import com.facebook.imagepipeline.producers.NetworkFetchProducer
import com.facebook.imagepipeline.producers.FetchState
import com.facebook.imagepipeline.producers.ProducerListener2
import java.util.ArrayDeque
import java.util.concurrent.Future

/**
 * Context callbacks whose behaviour is selected by [kind].
 * The constructor taking a flag receives its two targets in swapped order.
 */
class DeferredTask(
  @JvmField val kind: Int,
  @JvmField val body: Any?,
  @JvmField val blockRef: Any?
) : BaseProducerContextCallbacks() {

  /**
   * Takes blockRef before body and hands each to the matching primary field, so both constructors
   * store the same values; the flag is never read.
   */
  constructor(kind: Int, blockRef: Any?, body: Any?, swapped: Boolean) : this(kind, body, blockRef)

  override fun onCancellationRequested() {
    when (kind) {
      0 -> {
        // Off the main thread the data source is closed at once; on the main thread closing is
        // handed to the holder's executor inside a TaskRunner.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        val dataSource = body as DataSource<*>
        if (!isMainThread) {
          dataSource.close()
        } else {
          (blockRef as ExecutorHolder).executor.execute(TaskRunner(dataSource, 6))
        }
      }

      1 -> {
        val future = body as Future<*>
        // Listener and consumer are told only when cancel(false) succeeds, so a fetch that already
        // ended reports nothing; false lets a running task go on uninterrupted.
        if (future.cancel(false)) {
          val slot = blockRef as M
          (slot.b as NetworkFetchProducer).javaClass
          val f = slot.a as FetchState
          (f.listener as ProducerListener2).onProducerFinishWithCancellation(f.context, "NetworkFetchProducer", null)
          f.consumer.onCancellation()
        }
      }

      2 -> {
        // The three lists are gathered under the producer's lock but delivered after it is
        // released, so no callback runs while holding that monitor.
        var intermediatesToNotify: List<ProducerContextCallbacks>? = null
        var prioritiesToNotify: List<ProducerContextCallbacks>? = null
        var prefetchesToNotify: List<ProducerContextCallbacks>? = null
        val pair = body as Pair<*, *>
        val producer = blockRef as L_2
        var entryToRelease: BaseProducerContext? = null
        var removed = false
        synchronized(producer) {
          removed = producer.b.remove(pair)
          if (removed) {
            // When the removed pair was the last one, no lists are gathered; the stored context is
            // cancelled after the lock instead.
            if (!producer.b.isEmpty()) {
              prefetchesToNotify = producer.k()
              prioritiesToNotify = producer.l()
              intermediatesToNotify = producer.j()
            } else {
              entryToRelease = producer.f
            }
          }
        }
        BaseProducerContext.callOnIsPrefetchChanged(prefetchesToNotify)
        BaseProducerContext.callOnPriorityChanged(prioritiesToNotify)
        BaseProducerContext.callOnIsIntermediateResultExpectedChanged(intermediatesToNotify)
        val toRelease = entryToRelease
        if (toRelease != null) {
          producer.h.javaClass
          toRelease.cancel()
        }
        // The consumer is cancelled only if its pair was really removed, so a repeated
        // cancellation does nothing.
        if (removed) {
          (pair.first as Consumer<*>).onCancellation()
        }
      }

      3 -> {
        val holder2 = blockRef as S_2
        var toClose: EncodedImage? = null
        val decremented = holder2.g_2
        // The held image is detached and the count reset under the lock, and the image is closed
        // only after the lock is left.
        synchronized(decremented) {
          toClose = decremented.e
          decremented.e = null
          decremented.f = 0
        }
        EncodedImage.closeSafely(toClose)
        holder2.f = true
        val cancellable = body as Consumer<*>
        cancellable.onCancellation()
      }

      else -> {
        val queued = body as StatefulProducerRunnable<*>
        // The runnable is cancelled first, then removed from the handoff queue under the queue's
        // own lock.
        queued.cancel()
        val queuedSlot = (blockRef as ThreadHandoffProducer<*>).threadHandoffProducerQueue as ThreadHandoffProducerQueueImpl
        synchronized(queuedSlot) {
          (queuedSlot.b as ArrayDeque<StatefulProducerRunnable<*>?>).remove(queued)
        }
      }
    }
  }

  override fun onIsIntermediateResultExpectedChanged() {
    when (kind) {
      2 -> {
        val prefetches = (blockRef as L_2).j()
        BaseProducerContext.callOnIsIntermediateResultExpectedChanged(prefetches)
      }

      3 -> {
        val sh = blockRef as S_2
        val isIntermediateResultExpected = (sh.e as BaseProducerContext).isIntermediateResultExpected
        // The job is scheduled only when intermediate results are now expected; a change to false
        // does nothing.
        if (isIntermediateResultExpected) {
          sh.g_2.scheduleJob()
        }
      }
    }
  }

  override fun onIsPrefetchChanged() {
    // Prefetch and priority changes matter only to kind 2, which forwards them to its list of
    // contexts.
    if (kind != 2) {
      return
    }
    val reference = blockRef as L_2
    val primaryContext = reference.k()
    BaseProducerContext.callOnIsPrefetchChanged(primaryContext)
  }

  override fun onPriorityChanged() {
    if (kind != 2) {
      return
    }
    val back = blockRef as L_2
    val intermediates = back.l()
    BaseProducerContext.callOnPriorityChanged(intermediates)
  }
}
