// Stand-in for androidx ViewCompat's notifyViewAccessibilityStateChangedIfNeeded: the served artifact keeps it package-private.
package R

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/** Tells accessibility services that a view's state changed. */
object O_2 {
  @JvmStatic
  fun g(view: View, changeType: Int) {
    val manager = view.context.getSystemService(AccessibilityManager::class.java) ?: return
    if (!manager.isEnabled) return
    // The event is sent by the view itself, whereas ViewCompat usually notifies through the view's
    // parent.
    val event = AccessibilityEvent.obtain()
    event.eventType = AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
    event.contentChangeTypes = changeType
    view.sendAccessibilityEventUnchecked(event)
  }
}
