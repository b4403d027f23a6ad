// Stand-in for androidx.core's CancellationSignal listener (renamed internal): the served interface names its method onCancel.
package signal

/** Hears a cancellation. */
interface CancelListener {
  fun cancel()
}
