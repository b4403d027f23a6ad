// Stand-in for Firebase Performance's AppStartTrace (its obfuscated members): Firebase Performance is not on the class path here.
package com.google.firebase.perf.metrics

import app.perfmetrics.ProcessState
import app.perfmetrics.TraceMetric

/** The app-start trace; [h] sends its metrics, [B] is its class-init marker. */
class AppStartTrace(@JvmField val h: MetricSender) {
  /** Sends a trace metric for a process state. */
  fun interface MetricSender {
    fun c(metric: TraceMetric, state: ProcessState)
  }

  companion object {
    @JvmField var B: Any? = null
  }
}
