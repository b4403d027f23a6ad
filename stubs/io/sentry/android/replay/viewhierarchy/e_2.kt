// Stand-in for Sentry replay's ViewHierarchyNode (obfuscated): sentry-android-replay is not on the class path here.
package io.sentry.android.replay.viewhierarchy

import android.graphics.Rect

/** A view of the captured hierarchy: whether it is masked, the part of it on screen, and its children. */
class e_2(@JvmField val shouldRedact: Boolean, @JvmField val visibleRect: Rect?, @JvmField val children: List<e_2>?) {
  /** Calls [visitor] on this node, then on its children when the visitor returned true. */
  fun c(visitor: (e_2) -> Boolean) {
    if (visitor(this)) {
      children?.forEach { it.c(visitor) }
    }
  }
}
