/*
 * Adds a coroutine context and a cached intercepted continuation to BaseContinuationImpl.
 * intercepted() asks the context's interceptor once and reuses its answer. releaseIntercepted
 * gives a substitute back to that interceptor and then marks the continuation finished.
 */
package coroutines

import kotlin.coroutines.Continuation

import kotlin.coroutines.ContinuationInterceptor

import kotlin.coroutines.CoroutineContext

abstract class ContinuationImpl : BaseContinuationImpl {
    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }

    /**
     * The context is taken from completion; a null completion leaves it null, and reading context
     * then throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Cached after the first call. Without a ContinuationInterceptor entry in the context, this itself is used.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a substitute returned by the interceptor is released.
        if (intercepted != null && intercepted !== this) {
            // The !! holds because the context never changes, and a substitute can only have come
            // from its interceptor.
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // This is set in every case, so a later intercepted() returns CompletedContinuation
        // instead of intercepting again.
        this.intercepted = CompletedContinuation
    }
}
