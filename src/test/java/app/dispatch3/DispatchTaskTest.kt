/*
 * Checks that a DispatchTask run on an interrupted thread submits nothing but returns its
 * semaphore permit, so a run after the flag is cleared still submits the snapshot and leaves one
 * permit.
 */
package app.dispatch3

import app.drawable.MapDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {

    @Test
    fun anInterruptedSnapshotLeavesTheSubmissionsSerialized() {
        val submitted = mutableListOf<Any?>()
        val drawable = MapDrawable({ "snapshot" }, { submitted.add(it) })
        Thread.currentThread().interrupt()
        DispatchTask(drawable, 6).run()
        Thread.interrupted()
        DispatchTask(drawable, 6).run()
        assertEquals(listOf(1, listOf<Any?>("snapshot")), listOf(drawable.semaphore.availablePermits(), submitted))
    }
}
