// Stand-in for Kotlin's BaseContinuationImpl (renamed): the standard library keeps it internal.
package coroutines

import kotlin.coroutines.Continuation

/** A continuation of a suspend function, resumed by the one it [completion]s into. */
abstract class BaseContinuationImpl(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {
  /** Lets go of the intercepted continuation once this one is done. */
  protected open fun releaseIntercepted() {}
}
