// Stand-in for React Native's JavaTimerManager timer (renamed): the React Native runtime cannot run on the JVM.
package app.scheduling

/** A JavaScript timer and the time it is due. */
class TimerEntry(
  @JvmField val callbackId: Int,
  @JvmField var targetTime: Long,
  @JvmField val interval: Int,
  @JvmField val repeats: Boolean
) {
  constructor(targetTime: Long) : this(0, targetTime, 0, false)
}
