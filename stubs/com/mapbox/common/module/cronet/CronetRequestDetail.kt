// Stand-in for Mapbox common's CronetRequestDetail (its synthetic lambda a): the Mapbox SDK is not served.
package com.mapbox.common.module.cronet

import com.mapbox.common.Cancelable

/** One HTTP request on the Cronet engine; [a] calls it off once. */
class CronetRequestDetail(@JvmField val request: Cancelable) {
  @JvmField @Volatile var cancelled: Boolean = false

  companion object {
    /** Cancels the request of [detail] unless it was cancelled already. */
    @JvmStatic
    fun a(detail: CronetRequestDetail) {
      if (detail.cancelled) return
      detail.cancelled = true
      detail.request.cancel()
    }
  }
}
