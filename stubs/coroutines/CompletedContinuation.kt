// Stand-in for Kotlin's CompletedContinuation (renamed): the standard library keeps it internal.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Marks a continuation whose intercepted one has been released. */
object CompletedContinuation : Continuation<Any?> {
  override val context: CoroutineContext
    get() = throw IllegalStateException("This continuation is already complete")

  override fun resumeWith(result: Result<Any?>) {
    throw IllegalStateException("This continuation is already complete")
  }
}
