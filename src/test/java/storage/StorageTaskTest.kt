/*
 * Runs three StorageTask instances over the AsyncStorage module on a SerialExecutor backed by a
 * three-thread pool. It checks that their callbacks come back in submission order: a key listing,
 * a clear, then a listing that finds nothing.
 */
package storage

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.reactnativecommunity.asyncstorage.AsyncStorageModule
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTaskTest {

    @Test
    fun tasksRunInOrderListingKeysThenClearing() {
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        val module = AsyncStorageModule(context)
        // Two rows go into the table before any task runs, so the first listing has keys a and b
        // to return.
        AsyncStorageModule.a(module).getDatabase().execSQL("INSERT INTO catalystLocalStorage VALUES ('a', '1'), ('b', '2')")
        // One count per task. The await below gives up after ten seconds.
        val done = CountDownLatch(3)
        // Synchronized because the callbacks run on pool threads.
        val answers = Collections.synchronizedList(mutableListOf<String>())
        val callback = Callback { args -> answers.add(args.toList().toString()); done.countDown() }
        // Several threads underneath: only the serial executor keeps the tasks in order.
        val executor = SerialExecutor(Executors.newFixedThreadPool(3))
        listOf(1, 0, 1).forEach { StorageTask(module, context, callback, it).executeOnExecutor(executor) }

        assertTrue(done.await(10, TimeUnit.SECONDS))
        // If the clear ran before either listing, the answers would differ, so this list also
        // proves the order.
        assertEquals(listOf("[null, [a, b]]", "[]", "[null, []]"), answers)
        // The assertion also checks there was a database file to delete, so later tests start
        // without these rows.
        assertTrue(AsyncStorageModule.a(module).deleteDatabase())
    }
}
