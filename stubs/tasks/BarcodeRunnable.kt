// Stand-in for Glide's ActiveResources cleanup loop (renamed): the served library keeps it private.
package tasks

import app.location.token.KeyStoreCipher
import engine.ResourceWeakRef
import java.lang.ref.ReferenceQueue

/** Kind 4: takes each cleared active-resource reference off the queue and hands it to [target]'s cleanup. */
class BarcodeRunnable(val target: Any?, val kind: Int) : Runnable {
  override fun run() {
    val resources = target as KeyStoreCipher
    @Suppress("UNCHECKED_CAST")
    val queue = resources.third as ReferenceQueue<Any>
    // Glide loops until its shutdown flag is set; this stops only once interrupted.
    while (!Thread.currentThread().isInterrupted) {
      try {
        resources.cleanupReference(queue.remove() as ResourceWeakRef)
      } catch (e: InterruptedException) {
        Thread.currentThread().interrupt()
      }
    }
  }
}
