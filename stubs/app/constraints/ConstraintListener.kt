// Stand-in for WorkManager's ConstraintController (renamed): WorkManager is not on the class path here.
package app.constraints

/** Keeps the latest tracked state and tells its [callback] of each one. */
open class ConstraintListener {
  @JvmField var currentValue: Any? = null
  @JvmField var callback: Callback? = null

  /** Tells [callback] of [state]. */
  fun updateCallback(callback: Callback?, state: Any?) {
    callback?.onStateChanged(state)
  }

  /** Told of each tracked state. */
  fun interface Callback {
    fun onStateChanged(state: Any?)
  }
}
