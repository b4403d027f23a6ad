// Stand-in for androidx.activity's CallbackAndContract (renamed): no served class has this name.
package result

/** The callback registered for a result key, if any. */
class CallbackEntry(@JvmField val callback: Callback?) {
  /** Receives the result. */
  fun interface Callback {
    fun onResult(result: Any?)
  }
}
