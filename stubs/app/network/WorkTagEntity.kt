// Stand-in for Firebase Messaging's topics-store entry (renamed): no served class has this name.
package app.network

/** The entry's monitor. */
class WorkTagEntity(@JvmField val monitor: Monitor) {
  /** Whether auto-init is on, and the service it drives. */
  class Monitor(@JvmField val service: Any?) {
    @JvmField var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled
  }
}
