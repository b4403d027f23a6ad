// Stand-in for a Sentry replay lambda (obfuscated): the served class has no such name.
package io.sentry.android.replay.capture

/** Kind 2 tells [owner] that a property changed from [previous] to [value]. */
class b_2(@JvmField val previous: Any?, @JvmField val value: Any?, @JvmField val owner: e_2, @JvmField val kind: Int) : () -> Unit {
  override fun invoke() {
    synchronized(owner.changes) { owner.changes.add(previous to value) }
  }
}
