// Stand-in for Firebase Performance's TransportManager (renamed): Firebase Performance is not served here.
package transport

import metrics.MetricsTracker

/** Receives the finished network metrics; keeps them in the order logged. */
class MetricsBuilder {
  @JvmField val logged: MutableList<MetricsTracker> = ArrayList()

  fun log(metric: MetricsTracker) {
    synchronized(logged) { logged.add(metric) }
  }
}
