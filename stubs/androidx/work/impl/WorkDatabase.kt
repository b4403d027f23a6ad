// Stand-in for WorkManager's WorkDatabase (obfuscated members): the served artifact has no such members.
package androidx.work.impl

import app.bridge2.WorkSpec
import java.util.concurrent.locks.ReentrantLock

/** WorkManager's database of work specs. */
open class WorkDatabase {
  /** The stored work specs by id. */
  class WorkSpecStore {
    private val specs: MutableMap<String, WorkSpec> = LinkedHashMap()

    fun getWorkSpec(id: String): WorkSpec? = synchronized(specs) { specs[id] }

    fun updateWorkSpec(id: String, workSpec: WorkSpec) {
      synchronized(specs) { specs[id] = workSpec }
    }

    fun all(): List<WorkSpec> = synchronized(specs) { specs.values.toList() }
  }

  private val store = WorkSpecStore()
  private val lock = ReentrantLock()
  private var successful = false

  /** The work spec store. */
  fun w(): WorkSpecStore = store

  /** Begins a transaction. */
  fun c() {
    lock.lock()
    successful = false
  }

  /** Marks the open transaction successful. */
  fun p() {
    successful = true
  }

  /** Ends the open transaction. */
  fun k() {
    // Unlocks only; Room rolls back a transaction not marked successful.
    lock.unlock()
  }
}
