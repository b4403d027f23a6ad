/*
 * Builds transport objects through the numbered ServiceProvider and DependencyProvider factories
 * and checks what they give back. It also checks that ExecutorComponent factories turn a qualified
 * Executor into a coroutine dispatcher over that same executor. The first test wires providers by
 * hand: a ScopedProvider caches the registry, the registry creates a backend once per name, and
 * another provider pair yields an event store with the app's package and its two tables. The
 * second test assembles a ComponentRuntime holding both executors and both dispatcher components.
 */
package transport.runtime

import app.executors.ExecutorComponent
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified
import inject.ScopedProvider
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.EventStore

@RunWith(RobolectricTestRunner::class)
class TransportProvidersTest {

    @Test
    fun transportFactoriesBuildTheBackendRegistryAndEventStore() {
        val app = RuntimeEnvironment.getApplication()
        val context = ServiceProvider(app, -1)
        // Wrapping the DependencyProvider in a ScopedProvider makes every get return the same
        // registry, as the next assertion checks.
        val registryProvider = ScopedProvider().apply { delegate = DependencyProvider(context, ServiceProvider(context, 0), 0) }
        val registry = registryProvider.get() as BackendRegistry
        assertSame(registry, registryProvider.get())
        val cct = registry.getOrCreateBackend("cct")
        assertNotNull(cct)
        // A second lookup of the same name returns the backend made by the first, not a new one.
        assertSame(cct, registry.getOrCreateBackend("cct"))
        // A name with no backend comes back as null rather than throwing.
        assertNull(registry.getOrCreateBackend("unknown"))

        val store = DependencyProvider(ServiceProvider(context, 2), ServiceProvider(context, 1), 1).get() as EventStore
        assertEquals(app.packageName, store.packageName.get())
        assertEquals("com.google.android.datatransport.events", store.database.databaseName)
        // sqlite_master lists the schema, so exactly two table rows with these names means both
        // tables exist.
        assertEquals(2L, android.database.DatabaseUtils.queryNumEntries(store.database.readableDatabase, "sqlite_master", "type = 'table' AND name IN ('events', 'transport_contexts')"))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun executorComponentsWrapTheQualifiedExecutor() {
        val blocking = Executors.newSingleThreadExecutor()
        val ui = Executor { it.run() }
        // Builds a dispatcher component qualified by the annotation that requires the executor
        // with the same qualifier and is made by the given factory. The unchecked cast is why the
        // test suppresses the warning.
        fun dispatcher(annotation: Class<out Annotation>, factory: ExecutorComponent) =
            Component.builder(Qualified.qualified(annotation, CoroutineDispatcher::class.java))
                .add(Dependency.required(Qualified.qualified(annotation, Executor::class.java)))
                .factory(factory as ComponentFactory<CoroutineDispatcher>).build()
        // Runnable::run as the runtime's own executor runs its work inline on the calling thread.
        val runtime = ComponentRuntime.builder(Runnable::run)
            .addComponent(Component.of(blocking as Executor, Qualified.qualified(Blocking::class.java, Executor::class.java)))
            .addComponent(Component.of(ui, Qualified.qualified(UiThread::class.java, Executor::class.java)))
            .addComponent(dispatcher(Blocking::class.java, ExecutorComponent.BLOCKING))
            .addComponent(dispatcher(UiThread::class.java, ExecutorComponent.UI))
            .build()

        // assertSame on executor shows each dispatcher wraps the very executor registered under
        // its qualifier.
        assertSame(blocking, (runtime.get(Qualified.qualified(Blocking::class.java, CoroutineDispatcher::class.java)) as ExecutorCoroutineDispatcher).executor)
        assertSame(ui, (runtime.get(Qualified.qualified(UiThread::class.java, CoroutineDispatcher::class.java)) as ExecutorCoroutineDispatcher).executor)
        // Shuts the single-thread executor down so its thread does not outlive the test.
        blocking.shutdown()
    }
}
