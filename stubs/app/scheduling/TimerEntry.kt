// Stand-in for React Native's JavaTimerManager timer (renamed): the React Native runtime cannot run on the JVM.
package app.scheduling

/** A JavaScript timer and the time it is due. */
class TimerEntry(val targetTime: Long)
