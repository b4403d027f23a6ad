package H9

import F9.e_2

import F9.f_2

import F9.k_2

abstract class c_2 : a_2 {
    private val _context: k_2?

    constructor(completion: e_2<Any?>?, context: k_2?) : super(completion) {
        _context = context
    }

    constructor(completion: e_2<Any?>?) : this(completion, completion?.context)

    override val context: k_2
        get() = _context!!

    @Transient
    private var intercepted: e_2<Any?>? = null

    /**
     * Cached after the first call. Without an f_2.c entry in the context, this itself is used.
     */
    fun intercepted(): e_2<Any?> =
        intercepted
            ?: (context[f_2.c]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a substitute returned by the interceptor is released.
        if (intercepted != null && intercepted !== this) {
            context[f_2.c]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = b_2.c
    }
}
