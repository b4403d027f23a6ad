/*
 * Provides coroutine dispatchers built from executors held in the Firebase component container,
 * one shared factory per executor kind. Each instance carries a kind number, and create turns that
 * number into an annotation-qualified Executor key, fetches that executor from the container and
 * wraps it with asCoroutineDispatcher.
 */
package app.executors

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorComponent(val kind: Int) : ComponentFactory<Any> {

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

    override fun create(container: ComponentContainer): Any {
        // Kind 0 picks Blocking, 1 Lightweight and 2 Background. Any other value, such as the 3
        // that UI uses, falls through to UiThread.
        val keyType = when (kind) {
            0 -> {
                Qualified.qualified(Blocking::class.java, Executor::class.java)
            }

            1 -> {
                Qualified.qualified(Lightweight::class.java, Executor::class.java)
            }

            2 -> {
                Qualified.qualified(Background::class.java, Executor::class.java)
            }

            else -> {
                Qualified.qualified(UiThread::class.java, Executor::class.java)
            }
        }
        // The executor registered under the chosen key is fetched and wrapped as a coroutine dispatcher.
        return (container.get(keyType) as Executor).asCoroutineDispatcher()
    }
}
