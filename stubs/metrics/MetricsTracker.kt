// Stand-in for Firebase Performance's NetworkRequestMetricBuilder (renamed): Firebase Performance is not served here.
package metrics

import transport.MetricsBuilder
import util.Clock

/** One HTTP request's metric: URL, method, response code and times; [build] hands it to [builder]. */
class MetricsTracker(@JvmField val builder: MetricsBuilder) {
  @JvmField var url: String? = null
  @JvmField var httpMethod: String? = null
  @JvmField var httpResponseCode: Int = 0
  @JvmField var requestStartTime: Long = 0
  @JvmField var timeToResponseCompleted: Long = 0
  @JvmField var failed: Boolean = false

  /**
   * Keeps the URL as given, while Firebase Performance's setUrl strips sensitive parts and
   * truncates it.
   */
  fun setUrl(url: String) {
    this.url = url
  }

  fun setHttpMethod(method: String) {
    this.httpMethod = method
  }

  fun setRequestStartTime(micros: Long) {
    this.requestStartTime = micros
  }

  fun build() {
    builder.log(this)
  }

  companion object {
    /** A request that failed: its end time is read from [clock], then [failure] is marked and logged. */
    @JvmStatic
    fun recordFailure(clock: Clock, tracker: MetricsTracker, failure: MetricsTracker) {
      tracker.timeToResponseCompleted = clock.elapsedTime()
      failure.failed = true
      failure.build()
    }
  }
}
