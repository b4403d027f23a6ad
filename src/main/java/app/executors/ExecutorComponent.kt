package app.executors

import Z9.z_2
import java.util.concurrent.Executor
import o6.b_2
import o6.c_2
import r6.d_2
import r6.n_2
import r6.p_2

/**
 * kind selects the executor to look up: 0 is BLOCKING, 1 is LIGHTWEIGHT, 2 is BACKGROUND, and any
 * other value is UI.
 */
class ExecutorComponent(val kind: Int) : d_2 {

    companion object {

        @JvmField
        val UI = ExecutorComponent(3)
        @JvmField
        val BLOCKING = ExecutorComponent(0)
        @JvmField
        val LIGHTWEIGHT = ExecutorComponent(1)
        @JvmField
        val BACKGROUND = ExecutorComponent(2)
    }

    override fun d(container: p_2): Any {
        val keyType = when (kind) {
            0 -> {
                n_2(o6.a_2::class.java, Executor::class.java)
            }

            1 -> {
                n_2(c_2::class.java, Executor::class.java)
            }

            2 -> {
                n_2(b_2::class.java, Executor::class.java)
            }

            else -> {
                n_2(o6.d_2::class.java, Executor::class.java)
            }
        }
        // The executor registered under the chosen key is fetched and passed through z_2.f.
        return z_2.f(container.f(keyType) as Executor)
    }
}
