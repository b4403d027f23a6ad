package app.telrinex.runtime

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

// Creates a Handler on the main looper (kind 0) or on the worker thread's looper.
class HandlerProvider(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), () -> Any {

    /**
     * Every call creates a new Handler. Kind 0 binds the main looper and every other kind binds
     * the worker thread's looper.
     */
    override fun invoke(): Any {
        when (this.kind) {
            0 -> return Handler(Looper.getMainLooper())
            else -> return Handler(GeoJsonSourceHolder.workerThread.looper)
        }
    }

    /**
     * Two shared instances; arity 0 because invoke takes no arguments.
     */
    companion object {
        @JvmField
        val MAIN_HANDLER = HandlerProvider(0, 0)
        @JvmField
        val WORKER_HANDLER = HandlerProvider(0, 1)
    }
}
