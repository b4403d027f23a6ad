// Stand-in for Kotlin's CompletedContinuation (renamed): the standard library keeps it internal.
package H9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Marks a continuation whose intercepted one has been released. */
class b_2 private constructor() : Continuation<Any?> {
  override val context: CoroutineContext
    get() = throw IllegalStateException("This continuation is already complete")

  override fun resumeWith(result: Result<Any?>) {
    throw IllegalStateException("This continuation is already complete")
  }

  companion object {
    @JvmField val c = b_2()
  }
}
