// Stand-in for Firebase Performance's FirebasePerfOkHttpClient.sendNetworkMetric: Firebase Performance is not served here, and the served method is package-private.
package com.google.firebase.perf.network

import metrics.MetricsTracker
import okhttp3.Response

/** Records an OkHttp response on a network metric. */
object FirebasePerfOkHttpClient {
  /** Fills [tracker] from [response] and the two times (microseconds), then builds it. */
  @JvmStatic
  fun sendNetworkMetric(response: Response, tracker: MetricsTracker, startTime: Long, endTime: Long) {
    val request = response.request
    tracker.setUrl(request.url.toUrl().toString())
    tracker.setHttpMethod(request.method)
    // Unlike Firebase's method, this never sets the request size, the response size or the content
    // type.
    tracker.httpResponseCode = response.code
    tracker.setRequestStartTime(startTime)
    tracker.timeToResponseCompleted = endTime
    tracker.build()
  }
}
