package app.pipeline

import android.os.Looper
import android.util.Pair
import app.datasource.DataSource
import app.io.Closeables
import app.scheduling.TaskRunner
import com.facebook.imagepipeline.producers.H_2
import com.facebook.imagepipeline.producers.L_2
import com.facebook.imagepipeline.producers.M
import com.facebook.imagepipeline.producers.S_2
import com.facebook.imagepipeline.producers.W_2
import com.facebook.imagepipeline.producers.c_2
import com.facebook.imagepipeline.producers.d_2
import com.facebook.imagepipeline.producers.e_2
import com.facebook.imagepipeline.producers.s_2
import com.facebook.imagepipeline.producers.v_2
import com.facebook.imagepipeline.producers.y_2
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
) : e_2() {

  /**
   * The flag is never read; only the argument order differs.
   */
  constructor(kind: Int, blockRef: Any?, body: Any?, swapped: Boolean) : this(kind, body, blockRef)

  override fun a() {
    when (kind) {
      0 -> {
        // Off the main thread the data source is closed inline; on it, the data source goes to the
        // holder's executor instead.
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
        // cancel(false) does not interrupt a running task and fails once it has finished or was
        // cancelled; only a successful cancel is reported.
        if (future.cancel(false)) {
          val slot = blockRef as M
          (slot.b as s_2).javaClass
          val f = slot.a as v_2
          (f.a() as y_2).i(f.b, "NetworkFetchProducer")
          f.a.c()
        }
      }

      2 -> {
        var intermediatesToNotify: ArrayList<*>? = null
        var prioritiesToNotify: ArrayList<*>? = null
        var prefetchesToNotify: ArrayList<*>? = null
        val pair = body as Pair<*, *>
        val producer = blockRef as L_2
        var entryToRelease: d_2? = null
        var removed = false
        // Only the removal and snapshots happen under the lock; notifications, release and
        // cancellation run after it is dropped.
        synchronized(producer) {
          removed = producer.b.remove(pair)
          if (removed) {
            if (!producer.b.isEmpty()) {
              prioritiesToNotify = producer.k()
              intermediatesToNotify = producer.l()
              prefetchesToNotify = producer.j()
            } else {
              // With the last consumer gone the entry is released and the lists stay null.
              entryToRelease = producer.f
            }
          }
        }
        d_2.c(prioritiesToNotify)
        d_2.d(intermediatesToNotify)
        d_2.b(prefetchesToNotify)
        val toRelease = entryToRelease
        if (toRelease != null) {
          producer.h.javaClass
          toRelease.e()
        }
        // Cancels only if this pair was still registered, so a repeated call does nothing here.
        if (removed) {
          (pair.first as c_2).c()
        }
      }

      3 -> {
        val holder2 = blockRef as S_2
        var toClose: Closeables? = null
        val decremented = holder2.g_2
        // The closeable is detached and the count reset under the lock, then closed outside it.
        synchronized(decremented) {
          toClose = decremented.e
          decremented.e = null
          decremented.f = 0
        }
        Closeables.close(toClose)
        holder2.f = true
        val cancellable = body as c_2
        cancellable.c()
      }

      else -> {
        // Any kind outside 0 to 3 lands here; the task runs before it leaves the queue.
        val queued = body as H_2
        queued.a()
        val queuedSlot = (blockRef as W_2).c as M
        synchronized(queuedSlot) {
          (queuedSlot.b as ArrayDeque<H_2?>).remove(queued)
        }
      }
    }
  }

  override fun b() {
    when (kind) {
      2 -> {
        val prefetches = (blockRef as L_2).j()
        d_2.b(prefetches)
      }

      3 -> {
        val sh = blockRef as S_2
        val isPrioritized = (sh.e as d_2).f()
        if (isPrioritized) {
          sh.g_2.c()
        }
      }
    }
  }

  override fun c() {
    if (kind != 2) {
      return
    }
    val reference = blockRef as L_2
    val primaryContext = reference.k()
    d_2.c(primaryContext)
  }

  override fun d() {
    if (kind != 2) {
      return
    }
    val back = blockRef as L_2
    val intermediates = back.l()
    d_2.d(intermediates)
  }
}
