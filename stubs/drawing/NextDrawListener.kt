// Stand-in for Sentry's FirstDrawDoneListener under a renamed name: the served artifact has no such name.
package drawing

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import java.util.concurrent.atomic.AtomicReference

/** Runs [callback] on the main thread after the next draw of [view], then stops listening. */
class NextDrawListener(view: View, private val callback: Runnable) : ViewTreeObserver.OnDrawListener {
  private val viewReference = AtomicReference(view)
  private val mainHandler = Handler(Looper.getMainLooper())

  override fun onDraw() {
    // Sentry removes the listener from a global-layout callback, while this stub posts the removal
    // to the main thread.
    val view = viewReference.getAndSet(null) ?: return
    // A listener cannot be removed while the draw is dispatched, so it is removed on the next turn.
    mainHandler.postAtFrontOfQueue { view.viewTreeObserver.removeOnDrawListener(this) }
    mainHandler.postAtFrontOfQueue(callback)
  }
}
