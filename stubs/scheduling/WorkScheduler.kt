// Stand-in for WorkManager's Processor (renamed internal): WorkManager is not among the served artifacts here.
package scheduling

/** Knows which work ids are enqueued or running. */
class WorkScheduler {
  private val enqueued: MutableSet<String> = LinkedHashSet()

  fun enqueue(id: String) {
    synchronized(enqueued) { enqueued.add(id) }
  }

  fun finish(id: String) {
    synchronized(enqueued) { enqueued.remove(id) }
  }

  fun isEnqueued(id: String): Boolean = synchronized(enqueued) { id in enqueued }
}
