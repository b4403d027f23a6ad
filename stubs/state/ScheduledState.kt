// Stand-in for a library's scheduled-work flag (renamed): no served class has this name.
package state

/** Whether work is scheduled and not yet run. */
class ScheduledState {
  @JvmField @Volatile var scheduled: Boolean = false
}
